/*
 * Receives the APS interstitial bid and, in both outcomes, starts the MAX interstitial load for
 * the placement that ApsAdLoader stored. Either the bid response or the error is attached between
 * init and load. Each outcome is then logged as a simple event, carrying the error message or the
 * impression URL, or an empty string when that is null.
 */
package pellevan.saykit.core;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;
import com.applovin.sdk.AppLovinSdk;

final class ApsInterstitialCallback implements DTBAdCallback {

    final AppLovinSdk sdk;
    final ApsAdLoader adLoader;

    ApsInterstitialCallback(ApsAdLoader apsAdLoader, AppLovinSdk appLovinSdk) {
        this.adLoader = apsAdLoader;
        this.sdk = appLovinSdk;
    }

    public final void onFailure(AdError adError) {
        // The placement is read when the bid returns, not when it was requested.
        InterstitialAdListener.INSTANCE.init(adLoader.interstitialPlacement, sdk);
        InterstitialAdListener.INSTANCE.setAmazonAdError(adError);
        InterstitialAdListener.INSTANCE.load();
        String message = adError.getMessage() != null ? adError.getMessage() : "";
        ((EventLogger) ServiceLocator.getEventLogger().getValue()).logSimpleEvent("aps_interstitial_error", message);
    }

    public final void onSuccess(DTBAdResponse dTBAdResponse) {
        InterstitialAdListener.INSTANCE.init(adLoader.interstitialPlacement, sdk);
        InterstitialAdListener.INSTANCE.setAmazonAdResponse(dTBAdResponse);
        InterstitialAdListener.INSTANCE.load();
        String impressionUrl = dTBAdResponse.getImpressionUrl() != null ? dTBAdResponse.getImpressionUrl() : "";
        ((EventLogger) ServiceLocator.getEventLogger().getValue()).logSimpleEvent("aps_interstitial_loaded", impressionUrl);
    }
}
