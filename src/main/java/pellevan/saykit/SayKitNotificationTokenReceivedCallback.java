/*
 * Single-method callback that receives a notification token string.
 */
package pellevan.saykit;

public interface SayKitNotificationTokenReceivedCallback {
	public void invoke(String token);
}
