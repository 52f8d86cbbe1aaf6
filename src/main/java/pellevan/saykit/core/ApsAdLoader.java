/*
 * Gets Amazon APS bids and passes them into AppLovin MAX ad loading. initialize must run first: it
 * stores the four slot ids and registers APS with MAX as its mediation network. configureSizes
 * then builds the banner request from the current MAX banner format, and loadBannerAd fires it.
 * For interstitial and rewarded ads, the first call sends an APS bid whose callback starts the MAX
 * load. Each call also records its placement here for that callback to read.
 */
package pellevan.saykit.core;

import android.content.Context;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdNetwork;
import com.amazon.device.ads.DTBAdNetworkInfo;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.MRAIDPolicy;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

public final class ApsAdLoader {

    /**
     * Shared instance; the field is public and not final.
     */
    public static ApsAdLoader INSTANCE = new ApsAdLoader();
    private String leaderAdId;
    private String bannerAdId;
    private String interstitialSlot;
    private String rewardedSlot;
    /**
     * Banner request built by configureSizes; it stays null until then, so an earlier loadBannerAd
     * does nothing.
     */
    private DTBAdRequest request;
    /**
     * Set before the first rewarded bid is sent and never cleared, so a failed or still pending
     * bid still routes later calls straight to RewardedAdListener.
     */
    private boolean rewardedLoaded;
    private boolean interstitialLoaded;
    /**
     * Placements from the latest load calls. The callbacks read them only when the bid returns, so
     * a newer call made before then changes which placement they use.
     */
    String rewardedPlacement;
    String interstitialPlacement;

    public final void loadBannerAd() {
        DTBAdRequest dTBAdRequest = this.request;
        if (dTBAdRequest != null) {
            ApsAdCallback apsAdCallback = new ApsAdCallback();
            dTBAdRequest.loadAd(apsAdCallback);
        }
    }

    // The first call fetches an APS bid; later calls load the interstitial directly.
    public final void loadInterstitialAd(String str, AppLovinSdk appLovinSdk) {
        this.interstitialPlacement = str;
        if (!this.interstitialLoaded) {
            this.interstitialLoaded = true;
            DTBAdRequest dTBAdRequest = new DTBAdRequest();
            dTBAdRequest.setSizes(new DTBAdSize.DTBInterstitialAdSize(this.interstitialSlot));
            ApsInterstitialCallback apsInterstitialCallback = new ApsInterstitialCallback(this, appLovinSdk);
            dTBAdRequest.loadAd(apsInterstitialCallback);
            return;
        }
        InterstitialAdListener.INSTANCE.init(str, appLovinSdk);
        InterstitialAdListener.INSTANCE.load();
    }

    // The first call fetches an APS bid; later calls load the rewarded ad directly.
    public final void loadRewardedAd(String str, AppLovinSdk appLovinSdk) {
        this.rewardedPlacement = str;
        if (!this.rewardedLoaded) {
            this.rewardedLoaded = true;
            DTBAdRequest dTBAdRequest = new DTBAdRequest();
            dTBAdRequest.setSizes(new DTBAdSize.DTBVideo(320, 480, this.rewardedSlot));
            ApsRewardedCallback apsRewardedCallback = new ApsRewardedCallback(this, appLovinSdk);
            dTBAdRequest.loadAd(apsRewardedCallback);
            return;
        }
        RewardedAdListener.INSTANCE.createRewarded(str, appLovinSdk);
        RewardedAdListener.INSTANCE.loadRewarded();
    }

    public final void initialize(String appKey, String bannerSlotId, String leaderSlotId, String interstitialSlotId, String rewardedSlotId) {
        this.bannerAdId = bannerSlotId;
        this.leaderAdId = leaderSlotId;
        this.interstitialSlot = interstitialSlotId;
        this.rewardedSlot = rewardedSlotId;
        AdRegistration.getInstance(appKey, (Context) ServiceLocator.getContext().getValue());
        AdRegistration.setAdNetworkInfo(new DTBAdNetworkInfo(DTBAdNetwork.MAX));
        AdRegistration.setMRAIDSupportedVersions(new String[]{"1.0", "2.0", "3.0"});
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM);
    }

    public final void configureSizes() {
        MaxAdFormat maxAdFormat = MediationDebugger.getBannerFormat();
        // Only the LEADER format picks the leader slot; any other format uses the banner slot.
        // Width and height come from the format itself.
        String slotId = maxAdFormat == MaxAdFormat.LEADER ? this.leaderAdId : this.bannerAdId;
        AppLovinSdkUtils.Size size = maxAdFormat.getSize();
        DTBAdSize dTBAdSize = new DTBAdSize(size.getWidth(), size.getHeight(), slotId);
        DTBAdRequest dTBAdRequest = new DTBAdRequest();
        this.request = dTBAdRequest;
        dTBAdRequest.setSizes(dTBAdSize);
    }
}
