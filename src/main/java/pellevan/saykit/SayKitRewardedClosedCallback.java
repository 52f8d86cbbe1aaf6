/*
 * Callback for a rewarded ad closing; the flag tells whether it rewarded.
 */
package pellevan.saykit;

public interface SayKitRewardedClosedCallback {
	public void invoke(boolean rewarded);
}
