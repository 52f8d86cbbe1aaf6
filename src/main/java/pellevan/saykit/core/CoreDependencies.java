/*
 * A single shared object that factories receive for the core services. The network, platform and
 * storage objects are created once with it, so their getters return the same instances on every
 * call. Logger, throwable messages, event logger, context and advertising client are instead
 * looked up in ServiceLocator's lazies at each call, so a getter needs the locator value to be
 * ready only when it is called, not when this object is built. Remote config, tracker, process
 * controller, session, scheduler and app state resolve to their own singletons.
 */
package pellevan.saykit.core;

import android.content.Context;

import pellevan.shared.manager.AdvertisingIdManager;
import pellevan.shared.platform.AdvertisingClient;

/**
 * What ServiceLocator.getCoreServices() hands the factories: the core services, the ANR
 * tracker's dependencies and the advertising id's.
 */
public final class CoreDependencies implements CoreServices, AnrTrackerDependencies, FeatureDependencies, AdvertisingClient.Dependencies, AdvertisingIdManager.Dependencies {
    public static final CoreDependencies INSTANCE = new CoreDependencies();
    private final Network network = new Network();
    private final Platform platform = new Platform();
    private final Storage storage = new Storage();

    private CoreDependencies() {
    }

    @Override
    public Network getNetwork() {
        return this.network;
    }

    @Override
    public Platform getPlatform() {
        return this.platform;
    }

    @Override
    public Logger getLogger() {
        // getLogger and getLog resolve the same locator logger, so both always see one instance.
        return ServiceLocator.getLogger().getValue();
    }

    @Override
    public RemoteConfigSource getRemoteConfig() {
        return RemoteConfigHolder.INSTANCE;
    }

    @Override
    public Storage getStorage() {
        return this.storage;
    }

    @Override
    public Tracker getTracker() {
        return TrackerDependencies.INSTANCE.getTracker();
    }

    @Override
    public Logger getLog() {
        return ServiceLocator.getLogger().getValue();
    }

    @Override
    public ThrowableMessages getThrowableMessages() {
        return ServiceLocator.getThrowableMessages().getValue();
    }

    @Override
    public EventLogger getReporter() {
        return ServiceLocator.getEventLogger().getValue();
    }

    @Override
    public ProcessController getProcessController() {
        return DefaultProcessController.INSTANCE;
    }

    @Override
    public SessionInfo getSession() {
        return SessionInfo.INSTANCE;
    }

    @Override
    public Scheduler getScheduler() {
        return Scheduler.INSTANCE;
    }

    @Override
    public AppState getState() {
        return AppStateTracker.INSTANCE;
    }

    @Override
    public Context getContext() {
        // Read at each call, so the context is not required until something asks for it.
        return ServiceLocator.getContext().getValue();
    }

    @Override
    public AdvertisingClient getAdvertisingClient() {
        return ServiceLocator.getAdvertisingClient().getValue();
    }
}
