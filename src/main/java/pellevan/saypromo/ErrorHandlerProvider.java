package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.HttpConfigFactory;

/**
 * Creates the HttpConfig for AppComponent.httpConfig. It takes no dependencies, so one INSTANCE is
 * shared.
 */
final class ErrorHandlerProvider extends Lambda implements Function0 {

    public static final ErrorHandlerProvider INSTANCE = new ErrorHandlerProvider();

    @Override
    public final Object invoke() {
        return HttpConfigFactory.create();
    }

    ErrorHandlerProvider() {
        super(0);
    }
}
