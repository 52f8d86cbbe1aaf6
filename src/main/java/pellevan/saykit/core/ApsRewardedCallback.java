/*
 * Receives the APS rewarded bid and, in both outcomes, creates and loads the MAX rewarded ad for
 * the placement that ApsAdLoader stored. The bid response or the error is set between
 * createRewarded and loadRewarded. The outcome is then logged with the error message or the
 * impression URL, using an empty string in place of null.
 */
package pellevan.saykit.core;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;
import com.applovin.sdk.AppLovinSdk;

final class ApsRewardedCallback implements DTBAdCallback {

    final ApsAdLoader adLoader;
    final AppLovinSdk sdk;

    ApsRewardedCallback(ApsAdLoader apsAdLoader, AppLovinSdk appLovinSdk) {
        this.adLoader = apsAdLoader;
        this.sdk = appLovinSdk;
    }

    public final void onFailure(AdError adError) {
        // Uses the placement from the latest loadRewardedAd call, read at callback time.
        RewardedAdListener.INSTANCE.createRewarded(adLoader.rewardedPlacement, sdk);
        RewardedAdListener.INSTANCE.setAmazonError(adError);
        RewardedAdListener.INSTANCE.loadRewarded();
        String message = adError.getMessage() != null ? adError.getMessage() : "";
        ((EventLogger) ServiceLocator.getEventLogger().getValue()).logSimpleEvent("aps_rewarded_error", message);
    }

    public final void onSuccess(DTBAdResponse dTBAdResponse) {
        RewardedAdListener.INSTANCE.createRewarded(adLoader.rewardedPlacement, sdk);
        RewardedAdListener.INSTANCE.setAmazonResponse(dTBAdResponse);
        RewardedAdListener.INSTANCE.loadRewarded();
        String impressionUrl = dTBAdResponse.getImpressionUrl() != null ? dTBAdResponse.getImpressionUrl() : "";
        ((EventLogger) ServiceLocator.getEventLogger().getValue()).logSimpleEvent("aps_rewarded_loaded", impressionUrl);
    }
}
