/*
 * Predicate that is true when the given AdPlace's place equals the captured owner's place. The
 * comparison is null-safe. A non-AdPlace argument throws ClassCastException.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlaceMatcher extends Lambda implements Function1 {
    final AdPlace owner;

    PlaceMatcher(AdPlace adPlace) {
        super(1);
        this.owner = adPlace;
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(Intrinsics.areEqual(((AdPlace) obj).getPlace(), this.owner.getPlace()));
    }
}
