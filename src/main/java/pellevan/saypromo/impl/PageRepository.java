/*
 * Loads the ad body of a placement as a suspending call. load first waits on the repository's own
 * RateLimiter, keyed by the placement id, and only then has a new ApiClient send the request. The
 * continuation carries the key and request across that wait, so the request goes out with the
 * values the first entry received.
 */
package pellevan.saypromo.impl;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import pellevan.saypromo.AppComponent;

/**
 * Fetches the raw ad body of a placement from the promo server. Requests of one placement are
 * spaced at least MIN_INTERVAL_MS apart.
 */
public final class PageRepository implements PageSource {
    /**
     * Passed to the limiter as its spacing t: two loads of one placement booked at 5000 and 5200
     * ms start at 5000 and 6000 ms.
     */
    static final long MIN_INTERVAL_MS = 1000L;
    private final AppComponent deps;
    /**
     * There is one limiter per repository, so the spacing holds only among loads made through this
     * instance, and different placements never delay each other.
     */
    private final RateLimiter limiter = new RateLimiter();

    public PageRepository(AppComponent deps) {
        this.deps = deps;
    }

    @Override
    public final Object fetch(AdRequest request, String placementId, Continuation<? super String> $completion) {
        return load(placementId, request, $completion);
    }

    public final Object load(String key, AdRequest ad, Continuation $completion) {
        PageRepositoryContinuation c;
        // A set sign bit marks a continuation of this method that is now resuming, and clearing it
        // restores the label of the step to continue from.
        if ($completion instanceof PageRepositoryContinuation && (((PageRepositoryContinuation) $completion).state & Integer.MIN_VALUE) != 0) {
            c = (PageRepositoryContinuation) $completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new PageRepositoryContinuation(this, $completion);
        }
        Object $result = c.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.state) {
            case 0:
                ResultKt.throwOnFailure($result);
                c.savedRepository = this;
                c.key = key;
                c.ad = ad;
                c.state = 1;
                if (limiter.execute(MIN_INTERVAL_MS, key, c) == suspended) return suspended;
                // fall through
            case 1:
                // This is also reached by falling out of case 0 when the wait ended without
                // suspending; on a resume at label 2 the test fails and control drops into case 2.
                if (c.state == 1) {
                    ResultKt.throwOnFailure($result);
                    c.state = 2;
                    // The request is built from the key and ad saved before the wait, since those
                    // are what a resumed entry has.
                    $result = ApiClient.loadAd(new ApiClient(deps, c.key, c.ad), c);
                    if ($result == suspended) return suspended;
                    return $result;
                }
            case 2:
                ResultKt.throwOnFailure($result);
                return $result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
