/*
 * Acts as a service container: each SDK service sits in a Kotlin Lazy created at construction, is
 * built on the first call to its getter, and is returned unchanged by later calls on the same
 * container. Providers that take this container let a factory pull its own inputs through the
 * dependency interfaces implemented here, while providers with a shared INSTANCE take no
 * arguments. The platform getters forward to the wrapped SayPromo.Dependencies, so that object
 * supplies the context, identifiers and clocks, and this class supplies everything built on top of
 * them. No getter should run before the constructor has stored that object.
 */
package pellevan.saypromo;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import pellevan.saypromo.impl.AdProcessor;
import pellevan.saypromo.impl.AdProcessorDependencies;
import pellevan.saypromo.impl.Analytics;
import pellevan.saypromo.impl.AppState;
import pellevan.saypromo.impl.AppStateDependencies;
import pellevan.saypromo.impl.CacheManager;
import pellevan.saypromo.impl.Clock;
import pellevan.saypromo.impl.CoreDependencies;
import pellevan.saypromo.impl.DelayFactory;
import pellevan.saypromo.impl.DispatcherPair;
import pellevan.saypromo.impl.ErrorHandler;
import pellevan.saypromo.impl.ErrorHandlerDependencies;
import pellevan.saypromo.impl.EventDao;
import pellevan.saypromo.impl.EventDaoDependencies;
import pellevan.saypromo.impl.EventReporter;
import pellevan.saypromo.impl.EventReporterDependencies;
import pellevan.saypromo.impl.EventTracker;
import pellevan.saypromo.impl.FileLoader;
import pellevan.saypromo.impl.FileLoaderDependencies;
import pellevan.saypromo.impl.FileStore;
import pellevan.saypromo.impl.FileStoreDependencies;
import pellevan.saypromo.impl.JsonSettingReader;
import pellevan.saypromo.impl.HttpClientHolder;
import pellevan.saypromo.impl.HttpClientHolderDependencies;
import pellevan.saypromo.impl.HttpConfig;
import pellevan.saypromo.impl.HttpFetcher;
import pellevan.saypromo.impl.HttpFetcherDependencies;
import pellevan.saypromo.impl.JsonParser;
import pellevan.saypromo.impl.Loader;
import pellevan.saypromo.impl.LoaderDependencies;
import pellevan.saypromo.impl.Localizer;
import pellevan.saypromo.impl.NetworkDependencies;
import pellevan.saypromo.impl.PageRepository;
import pellevan.saypromo.impl.PageRepositoryDependencies;
import pellevan.saypromo.impl.Prefs;
import pellevan.saypromo.impl.PromoDependencies;
import pellevan.saypromo.impl.Reporter;
import pellevan.saypromo.impl.ReporterDependencies;
import pellevan.saypromo.impl.ResponseDecoder;
import pellevan.saypromo.impl.ResponseDecoderDependencies;
import pellevan.saypromo.impl.ResponseStreamer;
import pellevan.saypromo.impl.ResponseStreamerDependencies;
import pellevan.saypromo.impl.RuntimeJsonTypeToken;
import pellevan.saypromo.impl.Schedule;
import pellevan.saypromo.impl.SessionTracker;
import pellevan.saypromo.impl.SettingsStore;
import pellevan.saypromo.impl.SettingsStoreDependencies;
import pellevan.saypromo.impl.StatsStore;
import pellevan.saypromo.impl.StatsStoreDependencies;
import pellevan.saypromo.impl.TimeService;
import pellevan.saypromo.impl.TrackingSender;
import pellevan.saypromo.impl.TrackingSenderDependencies;
import pellevan.saypromo.impl.UrlFactory;
import pellevan.saypromo.impl.UrlFactoryDependencies;
import pellevan.saypromo.impl.UrlQueue;
import pellevan.saypromo.impl.UrlQueueDependencies;
import pellevan.saypromo.impl.ViewModelFactory;
import pellevan.saypromo.impl.ViewModelFactoryDependencies;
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
 * Lazily creates the SDK's services and serves as the dependency provider for all of them.
 */
public final class AppComponent implements
	CoreDependencies,
	PromoDependencies,
	PageRepositoryDependencies,
	AdProcessorDependencies,
	AppStateDependencies,
	AdvertisingClient.Dependencies,
	AdvertisingIdManager.Dependencies,
	AppInfo.Dependencies,
	ResponseStreamerDependencies,
	EventDaoDependencies,
	LoaderDependencies,
	CurrentDateTime.Dependencies,
	DeviceIdManager.Dependencies,
	FileLoaderDependencies,
	HttpFetcherDependencies,
	UrlQueueDependencies,
	TrackingSenderDependencies,
	ViewModelFactoryDependencies,
	ErrorHandlerDependencies,
	FileStoreDependencies,
	ReporterDependencies,
	SettingsStoreDependencies,
	HttpClientHolderDependencies,
	SayPromo.Dependencies,
	NetworkDependencies,
	SettingsProperty.Dependencies,
	JsonManager.Dependencies,
	ResponseDecoderDependencies,
	StatsStoreDependencies,
	SystemInfo.Dependencies,
	TimeDiffer.Dependencies,
	EventReporterDependencies,
	UrlFactoryDependencies
{

    /**
     * Every platform getter reads through this field, yet Java assigns it only in the constructor
     * body, after all Lazy fields here and at the end of the class have been initialized.
     */
    private final SayPromo.Dependencies dependencies;
    /**
     * Passing this to a provider before construction ends works because LazyKt.lazy only stores
     * the initializer; PageRepositoryFactory.create runs on the first getPageRepository call, by
     * which time dependencies is set.
     */
    private final Lazy pageRepository = LazyKt.lazy(new PageRepositoryProvider(this));
    /**
     * AdProcessorFactory.create receives the whole container, so any service it reads through it
     * is built at that moment, in the order the factory asks for them.
     */
    private final Lazy adProcessor = LazyKt.lazy(new AdProcessorProvider(this));
    private final Lazy appState = LazyKt.lazy(new AppStateProvider(this));
    /**
     * The provider takes no arguments, so Prefs receives nothing from this container; one INSTANCE
     * may serve several containers, but each container's own Lazy calls the factory once for
     * itself.
     */
    private final Lazy prefs = LazyKt.lazy(PrefsProvider.INSTANCE);
    private final Lazy sessionTracker = LazyKt.lazy(SessionTrackerProvider.INSTANCE);
    /**
     * getHttpConfig casts whatever this no-argument factory returns, so a result of another type
     * fails with ClassCastException at that cast, not here.
     */
    private final Lazy httpConfig = LazyKt.lazy(HttpConfigProvider.INSTANCE);
    private final Lazy cacheManager = LazyKt.lazy(CacheManagerProvider.INSTANCE);
    /**
     * Read only through getBootstrap; the first call builds the streamer from this container.
     */
    private final Lazy responseStreamer = LazyKt.lazy(new ResponseStreamerProvider(this));
    private final Lazy eventDao = LazyKt.lazy(new EventDaoLambda(this));
    private final Lazy delayFactory = LazyKt.lazy(DelayFactoryLambda.INSTANCE);
    private final Lazy jsonParser = LazyKt.lazy(JsonParserLambda.INSTANCE);
    /**
     * The dispatcher pair is built from the container, while the scope on the next line comes from
     * a no-argument provider, so the scope receives nothing from this pair through the container.
     */
    private final Lazy dispatcherPair = LazyKt.lazy(new DispatcherPairLambda(this));
    private final Lazy scope = LazyKt.lazy(DefaultScopeLambda.INSTANCE);
    private final Lazy loader = LazyKt.lazy(new LoaderLambda(this));
    /**
     * getFeatureFlags has no Lazy of its own and delegates to getEventTracker, so both getters
     * share the single EventTracker built here.
     */
    private final Lazy eventTracker = LazyKt.lazy(EventTrackerProvider.INSTANCE);
    private final Lazy fileLoader = LazyKt.lazy(new FileLoaderProvider(this));
    /**
     * Built from the container on the first getHttpFetcher call, then cached for the container's
     * lifetime.
     */
    private final Lazy httpFetcher = LazyKt.lazy(new HttpFetcherProvider(this));
    /**
     * Read by getUrlQueue and cast to UrlQueue.
     */
    private final Lazy urlQueue = LazyKt.lazy(new UrlQueueProvider(this));

    /**
     * From here the platform getters read through to the wrapped dependencies on every call and
     * cache nothing, so any laziness is the wrapped object's own; with DefaultDependencies each
     * value except the context is created once.
     */
    @Override
    public AdvertisingClient getAdvertisingClient() {
        return dependencies.getAdvertisingClient();
    }

    @Override
    public AdvertisingIdManager getAdvertisingIdManager() {
        return dependencies.getAdvertisingIdManager();
    }

    @Override
    public AppInfo getAppInfo() {
        return dependencies.getAppInfo();
    }

    @Override
    public Context getContext() {
        // The Android Context comes straight from the wrapped object; DefaultDependencies returns
        // the one it was constructed with.
        return dependencies.getContext();
    }

    @Override
    public CurrentDateTime getCurrentDateTime() {
        return dependencies.getCurrentDateTime();
    }

    @Override
    public CurrentDuration getCurrentDuration() {
        return dependencies.getCurrentDuration();
    }

    @Override
    public DateTimeFormatter getDateTimeFormatter() {
        return dependencies.getDateTimeFormatter();
    }

    @Override
    public DeviceIdManager getDeviceIdManager() {
        return dependencies.getDeviceIdManager();
    }

    @Override
    public IdGenerator getIdGenerator() {
        return dependencies.getIdGenerator();
    }

    @Override
    public Md5Generator getMd5Generator() {
        return dependencies.getMd5Generator();
    }

    @Override
    public SettingsProperty getSettingsProperty() {
        return dependencies.getSettingsProperty();
    }

    @Override
    public JsonManager getSharedJsonManager() {
        return dependencies.getSharedJsonManager();
    }

    @Override
    public SystemInfo getSystemInfo() {
        return dependencies.getSystemInfo();
    }

    @Override
    public TimeDiffer getTimeDiffer() {
        return dependencies.getTimeDiffer();
    }

    /**
     * Package-private, so containers are created within this package; every platform getter relies
     * on the dependencies passed here.
     */
    AppComponent(SayPromo.Dependencies dependencies) {
        super();

        // A provider invoked before this assignment would find dependencies still null through the
        // platform getters, so no getter may be called from a field initializer.
        this.dependencies = dependencies;
    }

    /**
     * statsStore is declared near the end of the class, which is fine because the getter can only
     * run after construction, when every field already holds its Lazy.
     */
    @Override
    public final StatsStore getStatsStore() {
        return (StatsStore) statsStore.getValue();
    }

    /**
     * Returns the ResponseDecoder built by ResponseDecoderProvider.
     */
    @Override
    public final ResponseDecoder getResponseDecoder() {
        return (ResponseDecoder) responseDecoder.getValue();
    }

    @Override
    public final EventDao getEventDao() {
        // The first call builds the DAO through EventDaoLambda from this container; later calls
        // return that same object.
        return (EventDao) eventDao.getValue();
    }

    @Override
    public final Clock getClock() {
        // Clock and TimeService have separate Lazy fields and separate no-argument providers, so
        // they are two independent objects.
        return (Clock) clock.getValue();
    }

    @Override
    public final Prefs getPrefs() {
        return (Prefs) prefs.getValue();
    }

    @Override
    public final JsonSettingReader getSettingReader() {
        return (JsonSettingReader) settingReader.getValue();
    }

    @Override
    public final UrlQueue getUrlQueue() {
        return (UrlQueue) urlQueue.getValue();
    }

    @Override
    public final Localizer getLocalizer() {
        return (Localizer) localizer.getValue();
    }

    @Override
    public final HttpConfig getHttpConfig() {
        return (HttpConfig) httpConfig.getValue();
    }

    @Override
    public final AppState getAppState() {
        return (AppState) appState.getValue();
    }

    /**
     * Returns this very container as PromoDependencies, so callers reach the same lazily built
     * services and not a copy.
     */
    @Override
    public final PromoDependencies asDependencies() {
        return this;
    }

    /**
     * Backed by the responseStreamer Lazy; the first call runs ResponseStreamerFactory.create with
     * this container.
     */
    public final ResponseStreamer getBootstrap() {
        return (ResponseStreamer) responseStreamer.getValue();
    }

    /**
     * The first call builds SayPromo through SayPromoProvider with this container; later calls
     * return that instance.
     */
    public final SayPromo getSayPromo() {
        return (SayPromo) sayPromo.getValue();
    }

    @Override
    public final FileStore getFileStore() {
        return (FileStore) fileStore.getValue();
    }

    @Override
    public final DispatcherPair getDispatcherPair() {
        return (DispatcherPair) dispatcherPair.getValue();
    }

    @Override
    public final CoroutineScope getScope() {
        return (CoroutineScope) scope.getValue();
    }

    @Override
    public final TrackingSender getTrackingSender() {
        // Building the TrackingSender reads getFeatureFlags and getTracker from this container, so
        // the EventTracker and UrlQueue are built during that first call if they are still
        // pending.
        return (TrackingSender) trackingSender.getValue();
    }

    @Override
    public final HttpFetcher getHttpFetcher() {
        return (HttpFetcher) httpFetcher.getValue();
    }

    @Override
    public final DelayFactory getDelayFactory() {
        return (DelayFactory) delayFactory.getValue();
    }

    @Override
    public final SettingsStore getSettingsStore() {
        return (SettingsStore) settingsStore.getValue();
    }

    @Override
    public final CacheManager getCacheManager() {
        return (CacheManager) cacheManager.getValue();
    }

    @Override
    public final Analytics getAnalytics() {
        return (Analytics) analytics.getValue();
    }

    @Override
    public final HttpClientHolder getHttpClientHolder() {
        return (HttpClientHolder) httpClientHolder.getValue();
    }

    @Override
    public final SessionTracker getSessionTracker() {
        return (SessionTracker) sessionTracker.getValue();
    }

    @Override
    public final UrlFactory getUrlFactory() {
        return (UrlFactory) urlFactory.getValue();
    }

    @Override
    public final JsonParser getJsonParser() {
        return (JsonParser) jsonParser.getValue();
    }

    @Override
    public final EventTracker getEventTracker() {
        return (EventTracker) eventTracker.getValue();
    }

    /**
     * TrackingSender reads the EventTracker and the UrlQueue under these names.
     */
    @Override
    public final EventTracker getFeatureFlags() {
        return getEventTracker();
    }

    /**
     * Delegates to getUrlQueue, so both names return one shared UrlQueue instance.
     */
    @Override
    public final UrlQueue getTracker() {
        return getUrlQueue();
    }

    @Override
    public final FileLoader getFileLoader() {
        return (FileLoader) fileLoader.getValue();
    }

    @Override
    public final AdProcessor getAdProcessor() {
        // The first call runs AdProcessorProvider, whose factory may in turn build any service it
        // reads from this container.
        return (AdProcessor) adProcessor.getValue();
    }

    @Override
    public final PageRepository getPageRepository() {
        return (PageRepository) pageRepository.getValue();
    }

    /**
     * The OkHttpClient has its own Lazy apart from httpClientHolder, so each is built on its own
     * getter's first call.
     */
    @Override
    public final OkHttpClient getHttpClient() {
        return (OkHttpClient) httpClient.getValue();
    }

    @Override
    public final ErrorHandler getErrorHandler() {
        return (ErrorHandler) errorHandler.getValue();
    }

    @Override
    public final RuntimeJsonTypeToken getRuntimeJsonTypeToken() {
        return (RuntimeJsonTypeToken) runtimeJsonTypeToken.getValue();
    }

    @Override
    public final TimeService getTimeService() {
        return (TimeService) timeService.getValue();
    }

    @Override
    public final Schedule getSchedule() {
        return (Schedule) schedule.getValue();
    }

    @Override
    public final EventReporter getEventReporter() {
        return (EventReporter) eventReporter.getValue();
    }

    @Override
    public final ViewModelFactory getViewModelFactory() {
        return (ViewModelFactory) viewModelFactory.getValue();
    }

    @Override
    public final Loader getLoader() {
        // Built by LoaderLambda from this container on first use and reused afterwards.
        return (Loader) loader.getValue();
    }

    @Override
    public final Reporter getReporter() {
        return (Reporter) reporter.getValue();
    }

    /**
     * These fields are initialized in declaration order after the ones at the top of the class,
     * all before the constructor body; getters earlier in the file can name them because Java
     * field references span the whole class.
     */
    private final Lazy trackingSender = LazyKt.lazy(new TrackingSenderLambda(this));
    private final Lazy viewModelFactory = LazyKt.lazy(new ViewModelFactoryLambda(this));
    /**
     * Clock comes from a shared no-argument provider, so it is built without reading anything from
     * this container.
     */
    private final Lazy clock = LazyKt.lazy(ClockLambda.INSTANCE);
    private final Lazy timeService = LazyKt.lazy(TimeServiceLambda.INSTANCE);
    private final Lazy errorHandler = LazyKt.lazy(new ErrorHandlerLambda(this));
    private final Lazy fileStore = LazyKt.lazy(new FileStoreLambda(this));
    private final Lazy reporter = LazyKt.lazy(new ReporterLambda(this));
    private final Lazy settingsStore = LazyKt.lazy(new SettingsStoreLambda(this));
    /**
     * settingReader, runtimeJsonTypeToken, analytics, schedule and localizer all use no-argument
     * providers, so their factories receive nothing from this container.
     */
    private final Lazy settingReader = LazyKt.lazy(JsonSettingReaderProvider.INSTANCE);
    private final Lazy runtimeJsonTypeToken = LazyKt.lazy(RuntimeJsonTypeTokenProvider.INSTANCE);
    private final Lazy httpClientHolder = LazyKt.lazy(new HttpClientHolderProvider(this));
    /**
     * OkHttpClientProvider receives the container, so the client's factory can read other services
     * from it when first built.
     */
    private final Lazy httpClient = LazyKt.lazy(new OkHttpClientProvider(this));
    /**
     * SayPromoProvider receives the container, so the SayPromo returned by getSayPromo is built
     * with access to every service here.
     */
    private final Lazy sayPromo = LazyKt.lazy(new SayPromoProvider(this));
    private final Lazy analytics = LazyKt.lazy(AnalyticsProvider.INSTANCE);
    private final Lazy responseDecoder = LazyKt.lazy(new ResponseDecoderProvider(this));
    private final Lazy statsStore = LazyKt.lazy(new StatsStoreLambda(this));
    private final Lazy schedule = LazyKt.lazy(ScheduleProvider.INSTANCE);
    private final Lazy eventReporter = LazyKt.lazy(new EventReporterProvider(this));
    /**
     * Built from the container on the first getUrlFactory call.
     */
    private final Lazy urlFactory = LazyKt.lazy(new UrlFactoryProvider(this));
    private final Lazy localizer = LazyKt.lazy(LocalizerProvider.INSTANCE);
}
