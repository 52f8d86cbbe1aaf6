/*
 * A process-wide registry of SayKit's services: each property is a Kotlin lazy that builds its
 * service on the first read of value and returns that same object afterwards, with lazy's default
 * synchronized initialisation. The get functions return singleton dependency holders, and
 * AdComponents and EventsComponents read the logger, eventLogger, sayEndpoint and
 * memoryInfoProvider lazies only when their getters are called, so building one service can chain
 * into building others. application stays null until initialize runs.
 */
package pellevan.saykit.core

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import pellevan.shared.common.TimeDiffer
import pellevan.shared.common.TimeDifferKt
import pellevan.shared.platform.CurrentDuration
import pellevan.shared.platform.CurrentDurationKt
import pellevan.shared.common.AppInfo
import pellevan.shared.common.CurrentDateTime
import pellevan.shared.common.DateTimeFormatter
import pellevan.shared.manager.AdvertisingIdManager
import pellevan.shared.platform.AdvertisingClient
import pellevan.shared.platform.SystemInfo

/**
 * Holds SayKit's services, each built on first use by its provider lambda.
 */
object ServiceLocator {
    @JvmStatic
    var application: Application? = null
        /**
         * The private setter leaves initialize as the only writer; Java reads it through a static
         * getter.
         */
        private set

    /**
     * Stores the application; runs on every attach.
     */
    fun initialize(application: Application) {
        // Each call overwrites the previous value; none of the lazies below reads this property,
        // so services already built are unaffected.
        this.application = application
    }

    @JvmStatic
    val gson: Lazy<Gson> = lazy { Gson() }

    /**
     * The provider's result is cast; a wrong type throws ClassCastException on first read, and
     * because a failed lazy is not cached, the next read tries again.
     */
    val memoryStatsLogger: Lazy<MemoryStatsLogger> = lazy { MemoryStatsLoggerProvider.INSTANCE.invoke() as MemoryStatsLogger }

    /**
     * Returns the existing LogClock singleton; the lazy only defers reaching it.
     */
    @JvmStatic
    val logger: Lazy<Logger> = lazy { LogClock.INSTANCE }

    val appInfo: Lazy<AppInfo> = lazy { AppInfoSupplier.INSTANCE.invoke() as AppInfo }

    val sdkVersionInfo: Lazy<SdkVersionInfo> = lazy { SdkVersionInfo() }

    @JvmStatic
    val systemInfo: Lazy<SystemInfo> = lazy { SystemInfoLambda.INSTANCE.invoke() as SystemInfo }

    @JvmStatic
    val thermalStateTracker: Lazy<ThermalStateTracker> = lazy { ThermalStateTrackerLambda.INSTANCE.invoke() as ThermalStateTracker }

    @JvmStatic
    val privacyLinkHandler: Lazy<PrivacyLinkHandler> = lazy { PrivacyLinkHandler() }

    val inAppProductChecker: Lazy<InAppBilling> = lazy { InAppBilling() }

    val reviewRunner: Lazy<ReviewRunner> = lazy { ConfigLambda.INSTANCE.invoke() as ReviewRunner }

    val rateAppFlow: Lazy<RateAppFlow> = lazy { RateAppFlowLambda.INSTANCE.invoke() as RateAppFlow }

    @JvmStatic
    val languageManager: Lazy<LanguageManager> = lazy {
        LanguageManager(object : AppSessionHost {
            // Reads eventLogger on every getSession call, so building the language manager does
            // not build the event logger.
            override fun getSession(): EventLogger = eventLogger.value
            // A new SessionUtils is made on each call.
            override fun getSettings(): SessionUtils = SessionUtils()
        })
    }

    @JvmStatic
    val localization: Lazy<LocalizationRepository> = lazy { LocalizationRepository() }

    /**
     * Building the controller also invokes SdkInitLambda for its wrapper, which code such as
     * ShowCatalogueCoroutine reaches later through getCatalogueWrapper.
     */
    val catalogue: Lazy<CatalogueController> = lazy { CatalogueController(SdkInitLambda.INSTANCE.invoke() as CatalogueWrapper) }

    @JvmStatic
    val safeCallbacks: Lazy<SafeCallbackServices> = lazy { SafeServicesProvider.INSTANCE.invoke() as SafeCallbackServices }

    /**
     * The ads' analytics and clock.
     */
    @JvmStatic
    fun getComponents(): AdComponents = AdComponents

    /**
     * The id of the running session, which every event carries.
     */
    @JvmStatic
    val tracker: Lazy<Tracker> = lazy { Tracker { SessionIdProvider.instance.invoke() as String } }

    /**
     * EventsComponents is passed rather than its values, so the endpoint and logger are read only
     * when the queue calls its getters.
     */
    @JvmStatic
    val eventsQueue: Lazy<EventsQueueWriter> = lazy { EventsQueueFactory.create(EventsComponents) }

    @JvmStatic
    val sayEndpoint: Lazy<SayEndpointHolder> = lazy { SayEndpointFactory.create(getContext()) }

    /**
     * The provider gets a SystemInfoSource lambda, so systemInfo is built on the provider's first
     * read of it rather than here.
     */
    @JvmStatic
    val memoryInfoProvider: Lazy<MemoryInfoProvider> = lazy { MemoryInfoProviderFactory.create(SystemInfoSource { systemInfo.value }) }

    @JvmStatic
    val eventLogger: Lazy<EventLogger> = lazy { EventLoggerFactory.createEventLogger(TrackerDependencies.INSTANCE) }

    @JvmStatic
    val currentDuration: Lazy<CurrentDuration> = lazy { CurrentDurationLambda.INSTANCE.invoke() as CurrentDuration }

    @JvmStatic
    val currentDateTime: Lazy<CurrentDateTime> = lazy { CurrentDateTimeLambda.INSTANCE.invoke() as CurrentDateTime }

    @JvmStatic
    val dateTimeFormatter: Lazy<DateTimeFormatter> = lazy { DateTimeFormatterLambda.INSTANCE.invoke() as DateTimeFormatter }

    @JvmStatic
    val throwableMessages: Lazy<ThrowableMessages> = lazy { DeviceSupplier.INSTANCE.invoke() as ThrowableMessages }

    @JvmStatic
    val deviceInfo: Lazy<DeviceInfo> = lazy { DeviceInfoFunction.INSTANCE.invoke() as DeviceInfo }

    @JvmStatic
    val advertisingClient: Lazy<AdvertisingClient> = lazy { AdvertisingClientProvider.INSTANCE.invoke() as AdvertisingClient }

    val advertisingIdManager: Lazy<AdvertisingIdManager> = lazy { AdvertisingIdManagerProvider.INSTANCE.invoke() as AdvertisingIdManager }

    @JvmStatic
    val purchaseTracker: Lazy<PurchaseTracker> = lazy { PurchaseTrackerFactory.create(getContext()) }

    val crashTracker: Lazy<CrashTrackerWrapper> = lazy { CrashTrackerProviderLambda.INSTANCE.invoke() as CrashTrackerWrapper }

    val anrTracker: Lazy<AnrTracker> = lazy { AnrTrackerProvider.INSTANCE.invoke() as AnrTracker }

    val appExitReporter: Lazy<AppExitEventReporter> = lazy { AppExitEventReporterLambda.instance.invoke() as AppExitEventReporter }

    @JvmStatic
    fun getDependencies(): LocatorDependencies = LocatorDependencies.INSTANCE

    @JvmStatic
    fun getErrorServices(): ErrorServices = ErrorDependencies.INSTANCE

    @JvmStatic
    fun getCoreServices(): CoreDependencies = CoreDependencies.INSTANCE

    @JvmStatic
    fun scopeServices(): ScopeDependencies = ScopeDependencies.INSTANCE

    @JvmStatic
    fun getServiceContext(): ServiceContext = ServiceContextDependencies.INSTANCE

    @JvmStatic
    fun getEnvironment(): AppEnvironment = EnvironmentDependencies.INSTANCE

    @JvmStatic
    fun getServices(): AppStateHost = AppStateDependencies.INSTANCE

    @JvmStatic
    fun getPlatformModule(): SharedComponent = SharedInstances.getInstance()

    /**
     * The application context: a Lazy for the code that reads it, and the context holder the
     * factories take.
     */
    @JvmStatic
    fun getContext(): ContextDependencies = ContextDependencies.INSTANCE
}

/**
 * The SDK version holder SayKit.Version.Sdk resolves; its values are SayKit.kt's constants.
 */
class SdkVersionInfo

/**
 * The ads' analytics and monotonic clock, and the memory figures MemoryStatsLogger reports.
 */
object AdComponents : AdapterContext, MemoryAwareContext {
    /**
     * Created once with this object and never replaced.
     */
    private val currentDuration: CurrentDuration = CurrentDurationKt.CurrentDuration()
    /**
     * The lambda returns the same currentDuration each time, so the time differences are measured
     * on this object's clock.
     */
    private val timeDiffer: TimeDiffer = TimeDifferKt.TimeDiffer { currentDuration }

    /**
     * Read at each call; the first call builds the locator's event logger if nothing else has.
     */
    override fun getAnalytics(): EventLogger = ServiceLocator.eventLogger.value

    override fun getCurrentDuration(): CurrentDuration = currentDuration

    override fun getTimeDiffer(): TimeDiffer = timeDiffer

    override fun getMemoryInfo(): MemoryInfoProvider = ServiceLocator.memoryInfoProvider.value
}

/**
 * What the events queue hands its events to, and logs with.
 */
private object EventsComponents : AdsComponents {
    /**
     * The locator's sayEndpoint holder serves as the events store, so queued events are handed to
     * it.
     */
    override fun getMediator(): EventsStore = ServiceLocator.sayEndpoint.value

    override fun getLogger(): Logger = ServiceLocator.logger.value
}
