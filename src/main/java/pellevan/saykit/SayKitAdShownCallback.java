package pellevan.saykit;

import kotlin.Metadata;

@Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\b\u00e7\u0080\u0001\u0018\u00002\u00020\u0001J(\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0007\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u0005H'\u00a8\u0006\t", d2 = {"Lsaygames/saykit/SayKitAdShownCallback;",
        "", "invoke", "", "type", "", "time", "network", "creativeId", "saykit_googleRelease"}, k = 1, mv = {1, 8, 0}, xi = 48)
public interface SayKitAdShownCallback {
	public void invoke(String type, String time, String network, String creativeId);
}
