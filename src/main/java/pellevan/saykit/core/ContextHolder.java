/*
 * Wraps a context provider and delegates context lookups to it.
 */
package pellevan.saykit.core;

import android.content.Context;

public final class ContextHolder implements ContextProvider {

    private final ContextProvider contextProvider;

    ContextHolder(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Calls the provider and discards the context it returns, so any work or failure in getting
     * the context happens at this call.
     */
    public final void ensureContext() {
        this.contextProvider.getContext();
    }

    @Override // pellevan.saykit.core.ContextProvider
    public final Context getContext() {
        return this.contextProvider.getContext();
    }
}
