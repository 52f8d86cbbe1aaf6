package pellevan.saykit.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a privacy link in the browser, from the attached activity when there is one.
 */
public final class PrivacyLinkHandler {
    PrivacyLinkHandler() {
    }

    public final void handleClick(String link) {
        Activity activity = ActivityHolder.getActivity();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            ServiceLocator.getContext().getValue().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
