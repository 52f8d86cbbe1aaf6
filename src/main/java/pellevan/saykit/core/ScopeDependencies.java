/*
 * A single object answers every service interface the scope factories ask for, mostly by reading
 * ServiceLocator's lazy values at call time. Several getters are aliases: getLog returns
 * getLogger, getReporter returns getEventLogger, and getCrashLog and getAdsStateStore both give
 * AdsStateStore.INSTANCE. The JSON serializer, directory, empty payload and no-op marker come from
 * their factories on each call rather than being held here. The Store is created once with the
 * instance.
 */
package pellevan.saykit.core;

import pellevan.shared.common.CurrentDateTime;
import pellevan.shared.common.DateTimeFormatter;

/**
 * What ServiceLocator.scopeServices() hands the factories: logger, analytics, crash handling,
 * the JSON and folder services, the date-time formatter.
 */
public final class ScopeDependencies implements ScopeServices, AppServices, AppServices2, CurrentDateTime.Dependencies {
    public static final ScopeDependencies INSTANCE = new ScopeDependencies();
    /**
     * The only state held here; every getStore call returns this same instance.
     */
    private final Store store = new Store();

    private ScopeDependencies() {
    }

    @Override
    public Logger getLogger() {
        return ServiceLocator.getLogger().getValue();
    }

    @Override
    public EventLogger getEventLogger() {
        return ServiceLocator.getEventLogger().getValue();
    }

    /**
     * No consent screen provider is part of this SDK build.
     */
    @Override
    public ConsentProvider getConfig() {
        return null;
    }

    @Override
    public Logger getLog() {
        return getLogger();
    }

    @Override
    public AdsStateStore getCrashLog() {
        return AdsStateStore.INSTANCE;
    }

    @Override
    public EventLogger getReporter() {
        return getEventLogger();
    }

    @Override
    public ThrowableMessages getThrowableMessages() {
        return ServiceLocator.getThrowableMessages().getValue();
    }

    @Override
    public CrashHandler getCrashHandler() {
        return CrashHandler.INSTANCE;
    }

    @Override
    public JsonSerializer getJsonSerializer() {
        // The Gson is handed over as a supplier, so reading the locator's lazy Gson waits until
        // the serializer calls it.
        return JsonSerializerFactory.createJsonSerializer(() -> ServiceLocator.getGson().getValue());
    }

    @Override
    public AdsStateStore getAdsStateStore() {
        return AdsStateStore.INSTANCE;
    }

    @Override
    public SayKitDirectory getDirectory() {
        return DirectoryFactory.create(ServiceLocator.getContext());
    }

    @Override
    public EmptyPayload getEmptyPayload() {
        return EmptyPayloadFactory.createEmptyPayload();
    }

    @Override
    public Store getStore() {
        return this.store;
    }

    @Override
    public NoOpMarker getNoOpMarker() {
        return EmptyFactory.create();
    }

    @Override
    public DateTimeFormatter getDateTimeFormatter() {
        return ServiceLocator.getDateTimeFormatter().getValue();
    }
}
