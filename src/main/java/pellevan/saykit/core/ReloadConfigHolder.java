/*
 * Mutable holder for one int, the reload config, which reads 0 until set.
 */
package pellevan.saykit.core;

public final class ReloadConfigHolder {

    private int reloadConfig;

    public final int getReloadConfig() {
        return this.reloadConfig;
    }

    public final void setReloadConfig(int i) {
        this.reloadConfig = i;
    }
}
