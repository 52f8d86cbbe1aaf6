/*
 * Shared no-argument function that returns the platform module's time object, looked up again on
 * each call.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlaceholderLambda2 extends Lambda implements Function0 {
    public static final PlaceholderLambda2 INSTANCE = new PlaceholderLambda2();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ServiceLocator.getPlatformModule().getTime();
    }

    PlaceholderLambda2() {
        super(0);
    }
}
