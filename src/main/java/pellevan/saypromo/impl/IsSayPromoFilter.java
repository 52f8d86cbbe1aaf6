/*
 * Shared stateless predicate that is true only for the exact name "SayPromo".
 */
package pellevan.saypromo.impl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IsSayPromoFilter extends Lambda implements Function1 {
    public static final IsSayPromoFilter INSTANCE = new IsSayPromoFilter();

    @Override
    public final Object invoke(Object name) {
        // Case-sensitive and null-safe: "saypromo" and null both give false.
        return Intrinsics.areEqual((String) name, "SayPromo");
    }

    IsSayPromoFilter() {
        super(1);
    }
}
