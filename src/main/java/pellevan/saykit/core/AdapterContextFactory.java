/*
 * Wraps the given AdapterContext in a new TimedAdapterContext on each call.
 */
package pellevan.saykit.core;

public abstract class AdapterContextFactory {
    public static final TimedAdapterContext create(AdapterContext adapterContext) {
        return new TimedAdapterContext(adapterContext);
    }
}
