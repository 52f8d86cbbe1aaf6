/*
 * Shared stateless initializer that builds a CacheManager with no arguments; AppComponent's own
 * Lazy runs it once per container.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.CacheManagerFactory;

final class CacheManagerProvider extends Lambda implements Function0 {

    public static final CacheManagerProvider INSTANCE = new CacheManagerProvider();

    @Override
    public final Object invoke() {
        return CacheManagerFactory.create();
    }

    CacheManagerProvider() {
        super(0);
    }
}
