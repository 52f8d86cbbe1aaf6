/*
 * Robolectric tests of the Unity bridge activity and its JSON parser. They check that a set-up
 * activity becomes the one ActivityHolder returns and follows its lifecycle. They check that
 * permission answers come back through the activity result registry in order. They also pin down
 * which fields the config, bundle and stack-trace parsers require, default or drop.
 */
package pellevan.bridge.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import pellevan.saykit.SayKitConfig;
import pellevan.saykit.core.ActivityHolder;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {

    @Test
    public void startAttachesTheActivityAndMovesItsLifecycle() {
        // setup() creates, starts and resumes the activity, so by now it is registered and
        // RESUMED.
        ActivityController<SayKitBridgeActivity> controller = Robolectric.buildActivity(SayKitBridgeActivity.class).setup();
        SayKitBridgeActivity activity = controller.get();
        assertSame(activity, ActivityHolder.getActivity());
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        // After a stop the lifecycle stands at CREATED, since there is no separate stopped state.
        controller.pause().stop();
        assertEquals(Lifecycle.State.CREATED, activity.getLifecycle().getCurrentState());
        controller.destroy();
        assertEquals(Lifecycle.State.DESTROYED, activity.getLifecycle().getCurrentState());
    }

    @Test
    public void permissionRequestThroughTheRegistryGetsItsAnswer() {
        SayKitBridgeActivity activity = Robolectric.buildActivity(SayKitBridgeActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        androidx.activity.result.ActivityResultLauncher<String> launcher = activity.getActivityResultRegistry()
                .register("notifications", new ActivityResultContracts.RequestPermission(), answers::add);
        // The request is launched twice and answered granted, then denied; the callback must see
        // true, then false, in that order.
        for (int grant : new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS);
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
            // Robolectric only records the request, so the test feeds the request code back as the
            // system's answer would.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{grant});
        }
        assertEquals(List.of(true, false), answers);
    }

    @Test
    public void configJsonRules() {
        // Missing booleans come back false, the missing segment comes back -1, and the missing
        // banner unit comes back null.
        SayKitConfig config = BridgeJsonParser.INSTANCE.parseSayKitConfig("{\"appKey\":\"k\",\"disableInterstitial\":true,\"rewardedAdUnitId\":\"r\"}");
        assertEquals("k", config.getAppKey());
        assertTrue(config.getDisableInterstitial());
        assertFalse(config.getDisableAutoBanner());
        assertEquals(-1, config.getOverrideAnalyticSegment());
        assertNull(config.getBannerAdUnitId());
        assertEquals("r", config.getRewardedAdUnitId());
        // Without appKey, parsing throws, so that field is required.
        assertThrows(NullPointerException.class, () -> BridgeJsonParser.INSTANCE.parseSayKitConfig("{\"disableAutoBanner\":true}"));
    }

    @Test
    public void bundleAndStackTraceRules() {
        // Numbers, strings, booleans and nested objects keep their types; the array entry is
        // dropped.
        Bundle bundle = BridgeJsonParser.parseBundle("{\"coins\":5,\"name\":\"a\",\"list\":[1],\"shop\":{\"open\":true}}");
        assertEquals(5, bundle.getInt("coins"));
        assertEquals("a", bundle.getString("name"));
        assertFalse(bundle.containsKey("list"));
        assertTrue(bundle.getBundle("shop").getBoolean("open"));
        // Text that isn't JSON gives null rather than an exception.
        assertNull(BridgeJsonParser.parseBundle("not json"));

        StackTraceElement[] frames = BridgeJsonParser.parseStackTraces(
                "[{\"class\":\"A\",\"method\":\"m\",\"file\":\"A.cs\",\"line\":7},{\"class\":\"B\",\"method\":\"n\"}]");
        assertEquals(new StackTraceElement("A", "m", "A.cs", 7), frames[0]);
        assertNull(frames[1].getFileName());
        assertEquals(0, frames[1].getLineNumber());
        // A frame without method throws, so method is required.
        assertThrows(NullPointerException.class, () -> BridgeJsonParser.parseStackTraces("[{\"class\":\"A\"}]"));
    }
}
