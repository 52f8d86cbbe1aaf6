/*
 * Builds a SayEndpointHolder around the given context provider.
 */
package pellevan.saykit.core;

public abstract class SayEndpointFactory {
    public static final SayEndpointHolder create(final ContextProvider2 parent) {
        return new SayEndpointHolder(parent);
    }
}
