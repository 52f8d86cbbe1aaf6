/*
 * No-argument callback invoked to signal a remote config update.
 */
package pellevan.saykit;

public interface SayKitRemoteConfigUpdatedCallback {
	public void invoke();
}
