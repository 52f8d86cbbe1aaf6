/*
 * Tells the rewarded-closed callback held by RewardedAdManager, if one is set, that no reward was
 * received, by passing false whatever the reward state is.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saykit.SayKitRewardedClosedCallback;

final class RewardedClosedFalseNotifier extends Lambda implements Function0 {
    public static final RewardedClosedFalseNotifier INSTANCE = new RewardedClosedFalseNotifier();

    RewardedClosedFalseNotifier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        SayKitRewardedClosedCallback callback = RewardedAdManager.getRewardedClosedCallback();
        // The callback is looked up at invoke time; with none set, the call does nothing and still
        // returns Unit.
        if (callback != null) {
            callback.invoke(false);
        }
        return Unit.INSTANCE;
    }
}
