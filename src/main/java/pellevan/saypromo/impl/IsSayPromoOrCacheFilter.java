/*
 * Shared stateless predicate that accepts exactly two names, "SayPromo" and "SPCache".
 */
package pellevan.saypromo.impl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IsSayPromoOrCacheFilter extends Lambda implements Function1 {
    public static final IsSayPromoOrCacheFilter INSTANCE = new IsSayPromoOrCacheFilter();

    @Override
    public final Object invoke(Object name) {
        String key = (String) name;
        // An exact, case-sensitive match. For example "SPCache" gives true and "SPCache2" gives
        // false.
        return Intrinsics.areEqual(key, "SayPromo") || Intrinsics.areEqual(key, "SPCache");
    }

    IsSayPromoOrCacheFilter() {
        super(1);
    }
}
