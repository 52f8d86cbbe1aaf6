/*
 * Provider that captures the AppComponent and builds FileLoader objects over it.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.FileLoader;

/**
 * Builds the FileLoader, which reads the container's FileStore.
 */
final class FileLoaderProvider extends Lambda implements Function0 {
    final AppComponent owner;

    @Override
    public final Object invoke() {
        // Not cached: every invoke constructs another FileLoader with the same component.
        return new FileLoader(owner);
    }

    FileLoaderProvider(AppComponent owner) {
        super(0);
        this.owner = owner;
    }
}
