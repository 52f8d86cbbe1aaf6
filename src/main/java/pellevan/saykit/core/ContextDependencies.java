package pellevan.saykit.core;

import android.content.Context;

import kotlin.Lazy;

import pellevan.shared.common.AppInfo;
import pellevan.shared.manager.DeviceIdManager;

/**
 * The application context for the factories that take a context holder, and the Lazy the ad
 * loader reads.
 */
public final class ContextDependencies implements Lazy<Context>, ContextHolderB, ContextHolder2, ContextProvider, ContextProvider2, ContextProvider3,
        AppInfo.Dependencies, DeviceIdManager.Dependencies, InstallReferrerDependencies {
    public static final ContextDependencies INSTANCE = new ContextDependencies();

    private ContextDependencies() {
    }

    @Override
    public Context getValue() {
        return (Context) ApplicationProviderFunction.INSTANCE.invoke();
    }

    @Override
    public boolean isInitialized() {
        return ServiceLocator.getApplication() != null;
    }

    @Override
    public Context getContext() {
        return getValue();
    }
}
