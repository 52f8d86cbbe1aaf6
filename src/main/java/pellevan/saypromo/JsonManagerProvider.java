/*
 * Initializer for DefaultDependencies.sharedJsonManager that hands the owning object to
 * JsonManagerKt, so the manager can read the context and sibling services.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.shared.manager.JsonManagerKt;

final class JsonManagerProvider extends Lambda implements Function0 {

    final DefaultDependencies dependencies;

    @Override
    public final Object invoke() {
        return JsonManagerKt.JsonManager(dependencies);
    }

    JsonManagerProvider(DefaultDependencies dependencies) {
        super(0);
        this.dependencies = dependencies;
    }
}
