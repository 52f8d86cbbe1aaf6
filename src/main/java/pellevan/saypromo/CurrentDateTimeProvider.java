/*
 * Provider that keeps the DefaultDependencies given at construction and uses them for each
 * CurrentDateTime it builds.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.shared.common.CurrentDateTimeKt;

/**
 * Builds the CurrentDateTime and hands it the owning DefaultDependencies.
 */
final class CurrentDateTimeProvider extends Lambda implements Function0 {
    final DefaultDependencies dependencies;

    @Override
    public final Object invoke() {
        return CurrentDateTimeKt.CurrentDateTime(dependencies);
    }

    /**
     * super(0) declares the lambda's arity as zero, matching Function0.
     */
    CurrentDateTimeProvider(DefaultDependencies dependencies) {
        super(0);
        this.dependencies = dependencies;
    }
}
