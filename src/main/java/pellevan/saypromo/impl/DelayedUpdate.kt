package pellevan.saypromo.impl

import kotlinx.coroutines.delay

internal suspend fun delayedUpdate(
    delayMillis: Long,
    target: AdManager,
    rewarded: Boolean,
    payload: RequestFailure?
) {
    // If the coroutine is cancelled during this wait, delay throws and no ad request is made.
    delay(delayMillis)

    val adType = if (rewarded) RewardedAdType else InterstitialAdType

    // Only the ad type and the failed request are passed; every other argument keeps its default.
    target.adRequest(
        requestAd = adType,
        previousFailedRequest = if (payload != null) target.toFailedRequest(payload) else null
    )
}
