/*
 * Static factory that builds an OptionsAdapter over the given CoreServices.
 */
package pellevan.saykit.core;

public abstract class OptionsAdapterFactory {

    public static final OptionsAdapter create(CoreServices coreServices) {
        return new OptionsAdapter(coreServices);
    }
}
