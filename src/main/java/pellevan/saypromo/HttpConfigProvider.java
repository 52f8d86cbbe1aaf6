/*
 * Shared stateless initializer that builds an HttpConfig with no arguments; each AppComponent's
 * Lazy runs it once for that container.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.HttpConfigFactory;

final class HttpConfigProvider extends Lambda implements Function0 {

    public static final HttpConfigProvider INSTANCE = new HttpConfigProvider();

    @Override
    public final Object invoke() {
        return HttpConfigFactory.create();
    }

    HttpConfigProvider() {
        super(0);
    }
}
