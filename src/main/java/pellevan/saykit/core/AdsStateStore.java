package pellevan.saykit.core;

/**
 * Where failures of the SDK's own reporting end up: the log.
 */
public final class AdsStateStore {
    public static final AdsStateStore INSTANCE = new AdsStateStore();

    private AdsStateStore() {
    }

    public final void record(Throwable throwable) {
        ServiceLocator.getLogger().getValue().error("[AdsStateStore] " + throwable.getMessage(), throwable);
    }

    public final void report(Throwable throwable) {
        record(throwable);
    }
}
