/*
 * Supplies the platform-level services an AppComponent forwards to, all rooted in one Android
 * Context. Each service except the context sits in a Kotlin Lazy, created on the first call to its
 * getter and reused after that. Providers given this object can read the context and sibling
 * services through the SayPromo.Dependencies getters, building those siblings in turn.
 */
package pellevan.saypromo;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

import pellevan.shared.common.AppInfo;
import pellevan.shared.common.CurrentDateTime;
import pellevan.shared.common.DateTimeFormatter;
import pellevan.shared.common.IdGenerator;
import pellevan.shared.common.Md5Generator;
import pellevan.shared.common.TimeDiffer;
import pellevan.shared.manager.AdvertisingIdManager;
import pellevan.shared.manager.DeviceIdManager;
import pellevan.shared.manager.JsonManager;
import pellevan.shared.platform.AdvertisingClient;
import pellevan.shared.platform.CurrentDuration;
import pellevan.shared.platform.SettingsProperty;
import pellevan.shared.platform.SystemInfo;

/**
 * Default shared dependencies, each created lazily on first access.
 */
public final class DefaultDependencies implements SayPromo.Dependencies {
    /**
     * The only value held directly rather than lazily; getContext returns it exactly as the
     * constructor received it.
     */
    private final Context context;
    /**
     * Providers that hold this object may call its getters only after construction, because
     * LazyKt.lazy stores the initializer without running it.
     */
    private final Lazy advertisingClient = LazyKt.lazy(new AdvertisingClientProvider(this));
    private final Lazy advertisingIdManager = LazyKt.lazy(new AdvertisingIdManagerProvider(this));
    private final Lazy appInfo = LazyKt.lazy(new AppInfoProvider(this));

    @Override
    public AdvertisingClient getAdvertisingClient() {
        return (AdvertisingClient) advertisingClient.getValue();
    }

    @Override
    public AdvertisingIdManager getAdvertisingIdManager() {
        return (AdvertisingIdManager) advertisingIdManager.getValue();
    }

    @Override
    public AppInfo getAppInfo() {
        return (AppInfo) appInfo.getValue();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public CurrentDateTime getCurrentDateTime() {
        return (CurrentDateTime) currentDateTime.getValue();
    }

    @Override
    public CurrentDuration getCurrentDuration() {
        return (CurrentDuration) currentDuration.getValue();
    }

    @Override
    public DateTimeFormatter getDateTimeFormatter() {
        return (DateTimeFormatter) dateTimeFormatter.getValue();
    }

    @Override
    public DeviceIdManager getDeviceIdManager() {
        return (DeviceIdManager) deviceIdManager.getValue();
    }

    @Override
    public IdGenerator getIdGenerator() {
        return (IdGenerator) idGenerator.getValue();
    }

    @Override
    public Md5Generator getMd5Generator() {
        return (Md5Generator) md5Generator.getValue();
    }

    @Override
    public SettingsProperty getSettingsProperty() {
        return (SettingsProperty) settingsProperty.getValue();
    }

    @Override
    public JsonManager getSharedJsonManager() {
        return (JsonManager) sharedJsonManager.getValue();
    }

    @Override
    public SystemInfo getSystemInfo() {
        return (SystemInfo) systemInfo.getValue();
    }

    @Override
    public TimeDiffer getTimeDiffer() {
        return (TimeDiffer) timeDiffer.getValue();
    }

    /**
     * Package-private; the context is assigned only after every Lazy field is initialized, so no
     * provider may be invoked during construction.
     */
    DefaultDependencies(Context context) {
        super();

        this.context = context;
    }

    /**
     * Declared after the constructor but still initialized before its body runs, in textual order
     * after the fields at the top.
     */
    private final Lazy currentDateTime = LazyKt.lazy(new CurrentDateTimeProvider(this));
    /**
     * CurrentDuration, DateTimeFormatter, IdGenerator and Md5Generator use shared no-argument
     * providers, so they cannot read the context.
     */
    private final Lazy currentDuration = LazyKt.lazy(CurrentDurationProvider.INSTANCE);
    private final Lazy dateTimeFormatter = LazyKt.lazy(DateTimeFormatterProvider.INSTANCE);
    private final Lazy deviceIdManager = LazyKt.lazy(new DeviceIdManagerProvider(this));
    private final Lazy idGenerator = LazyKt.lazy(IdGeneratorProvider.INSTANCE);
    private final Lazy md5Generator = LazyKt.lazy(Md5GeneratorProvider.INSTANCE);
    private final Lazy settingsProperty = LazyKt.lazy(new SettingsPropertyProvider(this));
    private final Lazy sharedJsonManager = LazyKt.lazy(new JsonManagerProvider(this));
    private final Lazy systemInfo = LazyKt.lazy(new SystemInfoProvider(this));
    private final Lazy timeDiffer = LazyKt.lazy(new TimeDifferProvider(this));
}
