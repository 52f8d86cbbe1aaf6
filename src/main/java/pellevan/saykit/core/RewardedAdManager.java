package pellevan.saykit.core;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import pellevan.saykit.SayKitRewardedClosedCallback;

/**
 * Keeps the game's callback of the rewarded ad on show and whether the reward came; the closed
 * notifiers read both when they run.
 */
public final class RewardedAdManager {
    private static SayKitRewardedClosedCallback rewardedClosedCallback;
    private static boolean rewardReceived;
    private static String place;

    RewardedAdManager() {
    }

    public static final SayKitRewardedClosedCallback getRewardedClosedCallback() {
        return rewardedClosedCallback;
    }

    public static final boolean isRewardReceived() {
        return rewardReceived;
    }

    /**
     * Stores the callback before the show, so the notifiers posted by the ad's events reach it. An
     * ad that is not available closes at once with false.
     */
    public static final void show(String str, SayKitRewardedClosedCallback callback, boolean available) {
        rewardedClosedCallback = callback;
        rewardReceived = false;
        place = str;
        if (available) {
            RewardedAdListener.INSTANCE.show();
        } else {
            AdManager.post(RewardedClosedFalseNotifier.INSTANCE);
        }
    }

    public static final void onRewardedDisplayed(MaxAd ad) {
        AdManager.onAdDisplayed("rewarded", place, ad);
    }

    public static final void onUserRewarded(MaxAd ad) {
        rewardReceived = true;
    }

    public static final void onRewardedHidden(MaxAd ad) {
        AdManager.onRewardedClosed();
        AdManager.post(RewardedClosedResultNotifier.INSTANCE);
    }

    public static final void onRewardedDisplayFailed(MaxAd ad, MaxError error) {
        AdManager.post(RewardedClosedFalseNotifier.INSTANCE);
        AdManager.INSTANCE.requestLoad();
    }

    public static final void onRewardedLoadFailed(MaxError error) {
        AdManager.onLoadFailed("rewarded", error);
    }
}
