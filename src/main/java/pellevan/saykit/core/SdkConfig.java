package pellevan.saykit.core;

/**
 * The SDK config JSON record.
 */
public final class SdkConfig {
    public SdkConfig() {
    }
}
