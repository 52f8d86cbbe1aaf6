package pellevan.saykit.core;

public abstract class ResumerFactory {
    /**
     * Each call constructs a separate Resumer for the given components.
     */
    public static final Resumer create(final SdkComponents sdkComponents) {
        return new Resumer(sdkComponents);
    }
}
