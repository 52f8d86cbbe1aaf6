/*
 * Shared stateless initializer that builds an IdGenerator with no arguments; each
 * DefaultDependencies Lazy runs it once per instance.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.shared.common.IdGeneratorKt;

final class IdGeneratorProvider extends Lambda implements Function0 {

    public static final IdGeneratorProvider INSTANCE = new IdGeneratorProvider();

    @Override
    public final Object invoke() {
        return IdGeneratorKt.IdGenerator();
    }

    IdGeneratorProvider() {
        super(0);
    }
}
