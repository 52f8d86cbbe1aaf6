package pellevan.saykit.core;

public abstract class RateAppFlowFactory {
    /**
     * Each call constructs a separate RateAppFlow for the given components.
     */
    public static final RateAppFlow create(final SdkComponents sdkComponents) {
        return new RateAppFlow(sdkComponents);
    }
}
