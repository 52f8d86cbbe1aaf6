/*
 * Initializer for DefaultDependencies.timeDiffer that hands the owning object to TimeDifferKt, so
 * it can read the shared clocks and other services.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.shared.common.TimeDifferKt;

final class TimeDifferProvider extends Lambda implements Function0 {

    final DefaultDependencies dependencies;

    @Override
    public final Object invoke() {
        return TimeDifferKt.TimeDiffer(dependencies);
    }

    TimeDifferProvider(DefaultDependencies dependencies) {
        super(0);
        this.dependencies = dependencies;
    }
}
