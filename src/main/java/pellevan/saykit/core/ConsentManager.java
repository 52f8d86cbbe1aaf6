package pellevan.saykit.core;

/**
 * Keeps the user's GDPR consent in the persisted settings (read back by PremiumManager.gdprStatus).
 */
public final class ConsentManager {

    public static EventLogger getEventLogger() {
        return (EventLogger) ServiceLocator.getEventLogger().getValue();
    }

    public static void grantConsent() {
        setConsent(true);
    }

    public static void revokeConsent() {
        setConsent(false);
    }

    private static void setConsent(boolean granted) {
        PremiumManager.INSTANCE.getSettings().setConsetWasGranted(granted);
        PremiumManager.INSTANCE.save();
    }
}
