/*
 * Lambda that, on each invoke, asks ComponentFactory for a component built from the ServiceContext
 * the ServiceLocator holds at that moment.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ComponentProvider extends Lambda implements Function0 {
    public static final ComponentProvider INSTANCE = new ComponentProvider();

    ComponentProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ComponentFactory.create(ServiceLocator.getServiceContext());
    }
}
