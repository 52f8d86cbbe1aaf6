/*
 * Holds the main-thread dispatcher and an I/O dispatcher, exposed as CoroutineContexts so callers
 * can hand them straight to a context switch.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DispatcherPair {
    private final CoroutineContext mainContext;
    private final CoroutineContext ioContext;

    /**
     * Only code in this package can build one. The main slot needs a MainCoroutineDispatcher, so
     * the two cannot be swapped.
     */
    DispatcherPair(MainCoroutineDispatcher mainContext, CoroutineDispatcher ioContext) {
        this.mainContext = mainContext;
        this.ioContext = ioContext;
    }

    public final CoroutineContext getMainContext() {
        return mainContext;
    }

    public final CoroutineContext getIoContext() {
        return ioContext;
    }
}
