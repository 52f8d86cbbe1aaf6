/*
 * Shared no-argument function that makes a new NoOpMarker through EmptyFactory each time it is
 * called.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlaceholderLambda1 extends Lambda implements Function0 {
    public static final PlaceholderLambda1 INSTANCE = new PlaceholderLambda1();

    @Override // kotlin.jvm.functions.Function0
    public final NoOpMarker invoke() {
        return EmptyFactory.create();
    }

    PlaceholderLambda1() {
        super(0);
    }
}
