package pellevan.saypromo.impl

import android.app.Activity
import android.content.Intent
import java.io.IOException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pellevan.saypromo.AppComponent
import pellevan.saypromo.SayPromoAd
import pellevan.saypromo.SayPromoAdLoadCallback
import pellevan.saypromo.SayPromoAdLoadError
import pellevan.saypromo.SayPromoAdLoadResult
import pellevan.saypromo.SayPromoAdShowCallback
import pellevan.saypromo.SayPromoAdShowResult
import pellevan.shared.util.throwIfCancel

/**
 * One promo ad of a placement. A load that fails on the network is asked again after a delay
 * (see [delayedUpdate]), up to [MAX_ATTEMPTS] requests; no fill and other failures end it at once.
 * The network and file work runs on the I/O context; callbacks come on the main thread.
 */
class AdManager(
    private val deps: AppComponent,
    private val placementId: String,
    private val rewarded: Boolean,
) : SayPromoAd {
    private var job: Job? = null
    private var loadCallback: SayPromoAdLoadCallback? = null
    private var loaded: AdResult? = null
    private var ad: AdRequest? = null
    private var showing = false
    private var destroyed = false

    @Synchronized
    override fun load(callback: SayPromoAdLoadCallback): SayPromoAdLoadResult {
        if (destroyed) return SayPromoAdLoadResult.Destroyed
        if (showing) return SayPromoAdLoadResult.Showing
        if (job?.isActive == true) return SayPromoAdLoadResult.Loading
        loadCallback = callback
        loaded = null
        adRequest(if (rewarded) RewardedAdType else InterstitialAdType)
        return SayPromoAdLoadResult.Started
    }

    /** Starts one request; [previousFailedRequest] makes it the next attempt of a failed one. */
    @Synchronized
    fun adRequest(requestAd: AdType, previousFailedRequest: FailedRequest? = null, placement: String = placementId) {
        if (destroyed) return
        val attempt = previousFailedRequest?.attempt?.plus(1) ?: DefaultsKt.INITIAL_ATTEMPT
        val request = AdRequest.create(deps, requestAd, attempt)
        job = deps.getScope().launch(deps.getDispatcherPair().getMainContext()) {
            try {
                val result = withContext(deps.getDispatcherPair().getIoContext()) { (deps.getLoader() as AdLoader).load(request, placement) }
                onLoaded(request.withIds(result.getData().getAdId(), result.getData().getCampaignId()), result)
            } catch (e: Throwable) {
                e.throwIfCancel()
                if (e is IOException && attempt + 1 < MAX_ATTEMPTS) {
                    delayedUpdate(retryDelay.inWholeMilliseconds * (attempt + 1), this@AdManager, rewarded, RequestFailure(request, e))
                } else {
                    onFailed(e)
                }
            }
        }
    }

    fun toFailedRequest(payload: RequestFailure) = FailedRequest(payload.request.getAttempt())

    private fun onLoaded(ad: AdRequest, result: AdResult) {
        val callback = synchronized(this) {
            this.ad = ad
            loaded = result
            loadCallback
        }
        callback?.onSuccess()
    }

    private fun onFailed(error: Throwable) {
        synchronized(this) { loadCallback }?.onError(SayPromoAdLoadError(error))
    }

    /** Opens the ad screen for the loaded ad; a shown ad is used up. */
    @Synchronized
    override fun show(activity: Activity, callback: SayPromoAdShowCallback): SayPromoAdShowResult {
        if (destroyed) return SayPromoAdShowResult.Destroyed
        if (showing) return SayPromoAdShowResult.Showing
        val result = loaded ?: return SayPromoAdShowResult.NotLoaded
        showing = true
        loaded = null
        deps.getSessionTracker().current = ScreenSession(
            AdScreenApi(deps.getTrackingSender(), ad!!), result.getData().getAction(), result, callback, ::onShowEnd,
        )
        deps.getEventTracker().track(result.getData().getEvents())
        activity.startActivity(Intent(activity, AdScreen::class.java))
        return SayPromoAdShowResult.Started
    }

    @Synchronized
    private fun onShowEnd() {
        showing = false
        deps.getSessionTracker().current = null
    }

    /** Cancels a load in flight (only this ad's job: the scope is shared) and drops the ad. */
    @Synchronized
    override fun destroy() {
        destroyed = true
        job?.cancel()
        job = null
        loadCallback = null
        loaded = null
    }

    private companion object {
        const val MAX_ATTEMPTS = 3
        val retryDelay = 1.seconds
    }
}
