/*
 * One shared object fills several dependency interfaces at once, so each factory can take it as
 * whichever type it needs. Most getters look their service up in ServiceLocator on every call
 * instead of caching it, so they reflect whatever is registered at that moment. Only the
 * preferences and the state source are held in this object.
 */
package pellevan.saykit.core;

import android.content.Context;

import pellevan.shared.common.CurrentDateTime;
import pellevan.shared.platform.SystemInfo;

/**
 * What ServiceLocator.getDependencies() hands the factories: context, logger, analytics, review
 * runner, thermal state source, current time.
 */
public final class LocatorDependencies implements SdkComponents, ContextProvider, ContextProvider3, ThermalContext, SystemInfo.Dependencies {
    /**
     * The private constructor makes INSTANCE the only instance.
     */
    public static final LocatorDependencies INSTANCE = new LocatorDependencies();
    private final Preferences preferences = new Preferences();
    private StateSource stateSource;

    private LocatorDependencies() {
    }

    @Override
    public Logger getLogger() {
        return ServiceLocator.getLogger().getValue();
    }

    @Override
    public AdsStateStore getAdsStateStore() {
        return AdsStateStore.INSTANCE;
    }

    @Override
    public Preferences getPreferences() {
        return this.preferences;
    }

    @Override
    public ReviewRunner getReviewRunner() {
        return ServiceLocator.INSTANCE.getReviewRunner().getValue();
    }

    @Override
    public SessionUtils getSessionTracker() {
        return SessionUtilsFactory.create();
    }

    @Override
    public Context getContext() {
        return ServiceLocator.getContext().getValue();
    }

    @Override
    public EventLogger getAnalytics() {
        return ServiceLocator.getEventLogger().getValue();
    }

    /**
     * Synchronized so that concurrent first calls create just one DefaultStateSource; later calls
     * return that same object.
     */
    @Override
    public synchronized StateSource getStateSource() {
        if (this.stateSource == null) {
            this.stateSource = new DefaultStateSource();
        }
        return this.stateSource;
    }

    @Override
    public CurrentDateTime getCurrentDateTime() {
        return ServiceLocator.getCurrentDateTime().getValue();
    }
}
