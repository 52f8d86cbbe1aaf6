/*
 * Exposes toString as a property named asString on every non-null value.
 */
package pellevan.shared.util

val Any.asString: String
    get() = toString()
