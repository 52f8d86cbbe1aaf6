/*
 * Shared no-argument function that wraps the service locator's dependencies in a new ContextHolder
 * and returns it as a ContextProvider.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewLambda1 extends Lambda implements Function0 {
    public static final ViewLambda1 INSTANCE = new ViewLambda1();

    ViewLambda1() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final ContextProvider invoke() {
        return ContextWrapperFactory.create(ServiceLocator.getDependencies());
    }
}
