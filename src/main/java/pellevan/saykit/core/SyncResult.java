/*
 * Mutable result of a sync: integer success, retry and reload-config values plus an error message.
 */
package pellevan.saykit.core;

public final class SyncResult {
    /**
     * error starts as an empty string and the three int values start at 0. A result whose setters
     * were never called therefore reads as "" and zeros rather than null.
     */
    private String error = "";
    private int reloadConfig;
    private int retry;
    private int success;

    public final int getReloadConfig() {
        return this.reloadConfig;
    }

    public final void setReloadConfig(int reloadConfig) {
        this.reloadConfig = reloadConfig;
    }

    public final int getSuccess() {
        return this.success;
    }

    public final void setSuccess(int success) {
        this.success = success;
    }

    public final int getRetry() {
        return this.retry;
    }

    public final void setRetry(int retry) {
        this.retry = retry;
    }

    public final String getError() {
        return this.error;
    }

    public final void setError(String error) {
        this.error = error;
    }
}
