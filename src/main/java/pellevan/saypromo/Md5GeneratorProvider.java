/*
 * Shared stateless initializer that builds an Md5Generator with no arguments; each
 * DefaultDependencies Lazy runs it once per instance.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.shared.common.Md5GeneratorKt;

final class Md5GeneratorProvider extends Lambda implements Function0 {

    public static final Md5GeneratorProvider INSTANCE = new Md5GeneratorProvider();

    @Override
    public final Object invoke() {
        return Md5GeneratorKt.Md5Generator();
    }

    Md5GeneratorProvider() {
        super(0);
    }
}
