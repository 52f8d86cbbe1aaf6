/*
 * Predicate that is true when the given AdGroup's group equals the captured owner's group. The
 * comparison is null-safe. A non-AdGroup argument throws ClassCastException.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GroupMatcher extends Lambda implements Function1 {
    final AdGroup owner;

    GroupMatcher(AdGroup adGroup) {
        super(1);
        this.owner = adGroup;
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(Intrinsics.areEqual(((AdGroup) obj).getGroup(), this.owner.getGroup()));
    }
}
