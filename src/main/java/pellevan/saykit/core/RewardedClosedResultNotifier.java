/*
 * Reports to RewardedAdManager's rewarded-closed callback the reward state that RewardedAdManager
 * holds at the moment of invoke.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saykit.SayKitRewardedClosedCallback;

final class RewardedClosedResultNotifier extends Lambda implements Function0 {
    public static final RewardedClosedResultNotifier INSTANCE = new RewardedClosedResultNotifier();

    RewardedClosedResultNotifier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        SayKitRewardedClosedCallback callback = RewardedAdManager.getRewardedClosedCallback();
        if (callback != null) {
            // Unlike RewardedClosedFalseNotifier, this passes isRewardReceived, so any change made
            // before invoke is seen; with no callback set, nothing is called.
            callback.invoke(RewardedAdManager.isRewardReceived());
        }
        return Unit.INSTANCE;
    }
}
