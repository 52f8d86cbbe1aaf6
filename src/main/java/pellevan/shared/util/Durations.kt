@file:JvmName("Durations")

package pellevan.shared.util

import kotlin.time.Duration

// Duration arithmetic for Java, which sees a Duration as its raw long and cannot call the
// standard library's mangled names (plus-LRDsOJo, getInWholeSeconds-impl, ...).

@JvmName("plus")
fun plus(a: Duration, b: Duration): Duration = a + b

@JvmName("minus")
fun minus(a: Duration, b: Duration): Duration = a - b

@JvmName("zero")
fun zero(): Duration = Duration.ZERO

@JvmName("inWholeSeconds")
fun inWholeSeconds(duration: Duration): Long = duration.inWholeSeconds

@JvmName("inWholeMilliseconds")
fun inWholeMilliseconds(duration: Duration): Long = duration.inWholeMilliseconds

@JvmName("compare")
fun compare(a: Duration, b: Duration): Int = a.compareTo(b)

@JvmName("toString")
fun toString(duration: Duration): String = duration.toString()
