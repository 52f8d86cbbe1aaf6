/*
 * Lambda that returns the result of ProviderFactory.create() on each invoke, with no
 * ServiceLocator lookup.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SessionProvider extends Lambda implements Function0 {
    public static final SessionProvider INSTANCE = new SessionProvider();

    SessionProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ProviderFactory.create();
    }
}
