/*
 * Stands in for an ActivityResultRegistry by routing launches through SayKitBridgeActivity. For
 * the AndroidX permission-request action, it calls the activity's requestPermissions with the
 * launch's request code, so that the result can be matched to the launch.
 */
package pellevan.bridge.unity;

import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public final class UnityActivityResultRegistry extends ActivityResultRegistry {
    final SayKitBridgeActivity activity;

    UnityActivityResultRegistry(SayKitBridgeActivity activity) {
        this.activity = activity;
    }

    // Only permission requests are forwarded to the activity; other launches are ignored.
    public final <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input, ActivityOptionsCompat options) {
        String[] permissions;
        // The intent is built only to read its action and extras and is never started.
        Intent intent = contract.createIntent(this.activity, input);
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "androidx.activity.result.contract.action.REQUEST_PERMISSIONS":
                    // requestPermissions exists from API 23 (M). On older devices, or without a
                    // permission array, nothing is requested and no result is dispatched.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")) != null) {
                        this.activity.requestPermissions(permissions, requestCode);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
