/*
 * Gives a plain platform Activity the two AndroidX owner roles that lifecycle-aware and
 * result-based code look for. A LifecycleRegistry is fed from each platform callback, and an
 * activity-result registry is what permission results are routed into. On create, the activity
 * registers itself with SayKit as the attached activity. The platform's permission callback is
 * repackaged into the intent extras the AndroidX permission contracts read, then dispatched with
 * RESULT_OK.
 */
package pellevan.bridge.unity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import pellevan.saykit.SayKit;

/**
 * The activity the Unity engine starts: owns the result registry permission requests go through and a lifecycle
 * it moves through its states.
 */
public class SayKitBridgeActivity extends Activity implements ActivityResultRegistryOwner, LifecycleOwner {
    private final UnityActivityResultRegistry registry = new UnityActivityResultRegistry(this);
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Upward events are raised after super and downward events before it. Lifecycle observers
        // therefore see the platform state already entered on the way up and not yet left on the
        // way down.
        this.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // Attached after the lifecycle reaches CREATED, so code that reads the attached activity's
        // lifecycle sees it created.
        SayKit.attachActivity(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        // Raised before super.onPause, the reverse of the upward order.
        this.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        this.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        this.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The extra keys are the ones AndroidX's RequestMultiplePermissions contract reads to
        // build its permission-to-granted map. The result is RESULT_OK even when permissions are
        // denied; denials travel in the grant results.
        this.registry.dispatchResult(requestCode, Activity.RESULT_OK, new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", grantResults));
    }

    @Override
    public ActivityResultRegistry getActivityResultRegistry() {
        return this.registry;
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
