package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewLambda2 extends Lambda implements Function0 {
    public static final ViewLambda2 INSTANCE = new ViewLambda2();

    ViewLambda2() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Creates system info from the service locator dependencies on every invocation.
        return SystemInfoFactory.create(ServiceLocator.getDependencies());
    }
}
