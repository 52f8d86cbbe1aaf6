/*
 * Receives the outcome of an Amazon banner bid. It hands the response or the error to
 * AdBannerListener's shared instance, starts the banner, then logs an analytics event naming the
 * outcome.
 */
package pellevan.saykit.core;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;

final class ApsAdCallback implements DTBAdCallback {
    ApsAdCallback() {
    }

    public void onSuccess(DTBAdResponse dtbAdResponse) {
        // Both callbacks store their outcome on AdBannerListener before show, so the banner
        // starts after success or failure alike.
        AdBannerListener adBannerListener = AdBannerListener.INSTANCE;
        adBannerListener.setAmazonAdResponse(dtbAdResponse);
        adBannerListener.show();
        // If the response has no impression URL, an empty string is logged in its place.
        String str = (dtbAdResponse.getImpressionUrl() != null ? dtbAdResponse.getImpressionUrl() : "").toString();
        // The event logger is fetched from ServiceLocator's provider on each callback, after the
        // banner has already been told to show.
        EventLogger eventLogger = (EventLogger) ServiceLocator.getEventLogger().getValue();
        String str2 = "aps_banner_loaded";
        eventLogger.logSimpleEvent(str2, str);
    }

    public void onFailure(AdError adError) {
        AdBannerListener adBannerListener = AdBannerListener.INSTANCE;
        adBannerListener.setAmazonAdError(adError);
        adBannerListener.show();
        // If the error has no message, an empty string is logged instead, just as a missing
        // impression URL is on success.
        String str = (adError.getMessage() != null ? adError.getMessage() : "").toString();
        EventLogger eventLogger = (EventLogger) ServiceLocator.getEventLogger().getValue();
        String str2 = "aps_banner_error";
        eventLogger.logSimpleEvent(str2, str);
    }
}
