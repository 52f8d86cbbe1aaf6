package pellevan.saykit.core;

import android.net.Uri;
import android.util.DisplayMetrics;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import pellevan.saykit.SayKitConfig;
import pellevan.shared.common.AppInfo;
import pellevan.shared.util.ServerKt;

/**
 * Values SayKit reports about the device and the app, and the saved remote config.
 */
public final class MemoryInfo {
    public static final MemoryInfo INSTANCE = new MemoryInfo();

    /**
     * The banner placeholder's height in pixels, worked out on first use; -1 until then.
     */
    private static volatile int bannerHeight = -1;

    private MemoryInfo() {
    }

    /**
     * The device's free memory, in MiB.
     */
    public static int freeMemory() {
        return ServiceLocator.getMemoryInfoProvider().getValue().getFreeRamMb();
    }

    /**
     * The device's total memory, in MiB.
     */
    public static int totalMemory() {
        return ServiceLocator.getMemoryInfoProvider().getValue().getTotalRamMb();
    }

    public static int backgroundBannerSize() {
        return getBannerHeight();
    }

    /**
     * The height of the background under the banner, in pixels: the banner format's height plus
     * ads_settings.banner_bg_padding, in dp, at the screen's dpi.
     */
    public static int getBannerHeight() {
        int height = bannerHeight;
        if (height < 0) {
            int heightDp = MediationDebugger.getBannerHeightDp(MediationDebugger.getBannerFormat())
                    + RemoteConfigHolder.getConfig().getAds_settings().getBanner_bg_padding();
            height = ServiceLocator.getSystemInfo().getValue().calculateScreen().getDpi() * heightDp / DisplayMetrics.DENSITY_DEFAULT;
            bannerHeight = height;
        }
        return height;
    }

    /**
     * Forgets the banner height, so the next read works it out again (from the config then in
     * force).
     */
    public static void reset() {
        bannerHeight = -1;
    }

    /**
     * The privacy policy page on the SDK's server.
     */
    public static String privacyPolicyLink() {
        return ServerKt.serverUrl("privacy");
    }

    /**
     * The support page on the SDK's server, carrying the app key, the device id, the app version
     * and the game's extra value.
     */
    public static String supportPageLink(String extra) {
        SayKitConfig config = InitStateHolder.getSayKitConfig();
        return ServerKt.serverUrl("support") + "?app_key=" + Uri.encode(config == null ? "" : config.getAppKey())
                + "&idfv=" + Uri.encode(PremiumManager.INSTANCE.getSettings().getIdfv())
                + "&version=" + Uri.encode(fullVersionName()) + "&extra=" + Uri.encode(extra);
    }

    /**
     * The app's version name with its version code, e.g. "1.2.0 (120)".
     */
    public static String fullVersionName() {
        AppInfo appInfo = ServiceLocator.INSTANCE.getAppInfo().getValue();
        return appInfo.getVersion().getName() + " (" + appInfo.getVersion().getCode() + ")";
    }

    /**
     * Loads the remote config saved by an earlier run into RemoteConfigHolder; without a saved
     * file the config keeps its defaults.
     */
    public final Object load(Continuation $completion) {
        RemoteConfigContinuation continuation;
        if ($completion instanceof RemoteConfigContinuation && (((RemoteConfigContinuation) $completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (RemoteConfigContinuation) $completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new RemoteConfigContinuation(this, $completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                File file = new File(InitStateHolder.remoteConfigPath());
                if (!file.exists()) {
                    return Unit.INSTANCE;
                }
                continuation.service = this;
                continuation.label = 1;
                result = RemoteConfigLoader.INSTANCE.load(FilesKt.readText(file, Charsets.UTF_8), continuation);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        RemoteConfigHolder.setConfig((RemoteConfig) result);
        return Unit.INSTANCE;
    }
}
