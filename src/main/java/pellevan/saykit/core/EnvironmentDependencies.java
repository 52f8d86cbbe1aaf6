/*
 * A shared AppEnvironment whose getters resolve every value on each call: the directory and
 * preferences are built from the locator's context through their factories, and the logger, event
 * logger and context come from the locator's lazies.
 */
package pellevan.saykit.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app environment the result adapter reads.
 */
public final class EnvironmentDependencies implements AppEnvironment {
    public static final EnvironmentDependencies INSTANCE = new EnvironmentDependencies();

    private EnvironmentDependencies() {
    }

    @Override
    public SayKitDirectory getDirectory() {
        return DirectoryFactory.create(ServiceLocator.getContext());
    }

    @Override
    public Logger getLogger() {
        return ServiceLocator.getLogger().getValue();
    }

    @Override
    public EventLogger getEventLogger() {
        return ServiceLocator.getEventLogger().getValue();
    }

    @Override
    public SharedPreferences getPreferences() {
        // Opens the private "SayKit" preferences, the same file DeviceInfoImpl stores the previous
        // session in.
        return KeyValueStoreFactory.create(ServiceLocator.getContext());
    }

    @Override
    public Context getContext() {
        return ServiceLocator.getContext().getValue();
    }

    @Override
    public AdsStateStore getAdsStateStore() {
        return AdsStateStore.INSTANCE;
    }
}
