/*
 * Lambda that builds storage through StorageFactory, using the core services the ServiceLocator
 * returns at each invoke.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StorageProvider extends Lambda implements Function0 {
    public static final StorageProvider INSTANCE = new StorageProvider();

    StorageProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StorageFactory.create(ServiceLocator.getCoreServices());
    }
}
