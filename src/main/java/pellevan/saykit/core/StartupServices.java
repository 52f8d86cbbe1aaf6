/*
 * Runs startup work in a fixed order: stores an idfv if none exists, installs crash tracking,
 * starts ANR tracking when the remote settings enable it, ensures device power state, sends
 * app-exit and language events, then starts attribution.
 */
package pellevan.saykit.core;

import java.util.UUID;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * The parts that run by themselves once the remote config is in force.
 */
final class StartupServices {
    private StartupServices() {
    }

    static void start() {
        AppSettings settings = PremiumManager.INSTANCE.getSettings();
        // An empty idfv gets a random UUID and is saved at once, so the next check finds it set.
        if (settings.getIdfv().isEmpty()) {
            settings.setIdfv(UUID.randomUUID().toString());
            PremiumManager.INSTANCE.save();
        }
        ServiceLocator.INSTANCE.getCrashTracker().getValue().install();
        SdkSettings sdkSettings = RemoteConfigHolder.getConfig().getSettings();
        if (sdkSettings.getAnr_service_enabled() == 1) {
            ServiceLocator.INSTANCE.getAnrTracker().getValue().start(DurationKt.toDuration(sdkSettings.getAnr_service_timeout(), DurationUnit.SECONDS), sdkSettings.getAnr_service_type());
        }
        DevicePowerManager.ensureDevicePowerState();
        ServiceLocator.INSTANCE.getAppExitReporter().getValue().sendAppExitEvent();
        ServiceLocator.getLanguageManager().getValue().sendLanguageEvent();
        AttributionManager.INSTANCE.start();
    }
}
