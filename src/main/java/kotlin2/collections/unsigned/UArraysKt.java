package kotlin2.collections.unsigned;

import kotlin2.Metadata;

@Metadata(d1 = {"kotlin2/collections/unsigned/UArraysKt___UArraysJvmKt",
        "kotlin2/collections/unsigned/UArraysKt___UArraysKt"}, k = 4, mv = {1, 8, 0}, pn = "kotlin.collections", xi = 49)
public final class UArraysKt extends UArraysKt___UArraysKt {
    // Holds only inherited static helpers; the private constructor prevents instances.
    private UArraysKt() {
    }
}
