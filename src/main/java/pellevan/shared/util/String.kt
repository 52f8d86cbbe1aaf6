package pellevan.shared.util

/**
 * Null becomes an empty string; nothing is trimmed.
 */
fun String?.getOrEmpty(): String = this ?: emptyString()

fun String?.trimOrEmpty(): String = this?.trim() ?: emptyString()

/**
 * The trimmed text, or null when that is empty.
 */
fun String?.trimOrNullIfBlank(): String? = this?.trim()?.takeIf { it.isNotEmpty() }

fun emptyString(): String = ""
