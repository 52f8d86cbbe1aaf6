/*
 * Drives the review through a suspend state machine whose continuation keeps the flow instance
 * across the suspension. Once the review completes, the flag is saved and a log line is written.
 */
package pellevan.saykit.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The rate-app flow: runs the in-app review and, once it has run, records in the settings that the
 * rate popup was shown. A failed review throws and leaves the record unchanged.
 */
public final class RateAppFlow {
    private final SdkComponents components;

    RateAppFlow(SdkComponents components) {
        this.components = components;
    }

    public static Object run(Continuation $completion, RateAppFlow self) {
        ResumeContinuation cont;
        // A continuation of this type with the sign bit set is being resumed; clearing the bit
        // reuses it instead of wrapping it again.
        if ($completion instanceof ResumeContinuation && (((ResumeContinuation) $completion).label & Integer.MIN_VALUE) != 0) {
            cont = (ResumeContinuation) $completion;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new ResumeContinuation($completion, self);
        }
        Object result = cont.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The flow is stored in the continuation because self is not kept across a
                // suspension; case 1 reads it back.
                cont.owner = self;
                cont.label = 1;
                if (self.components.getReviewRunner().requestReview(cont) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                self = cont.owner;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached both when the review returns without suspending and on resume, so the flag is
        // set either way.
        PremiumManager.INSTANCE.getSettings().setRateAppPopupWasShowed(true);
        PremiumManager.INSTANCE.save();
        self.components.getLogger().log("[RateAppFlow] in-app review shown");
        return Unit.INSTANCE;
    }
}
