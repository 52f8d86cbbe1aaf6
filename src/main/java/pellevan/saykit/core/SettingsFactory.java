/*
 * Ignores the context and returns the settings PremiumManager already holds.
 */
package pellevan.saykit.core;

/**
 * The SDK's persisted settings.
 */
public abstract class SettingsFactory {
    public static final AppSettings create(ContextDependencies context) {
        return PremiumManager.INSTANCE.getSettings();
    }
}
