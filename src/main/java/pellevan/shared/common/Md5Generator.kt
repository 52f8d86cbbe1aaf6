/*
 * An interface with no members, and a factory returning a new object.
 */
package pellevan.shared.common

interface Md5Generator

fun Md5Generator(): Md5Generator = object : Md5Generator {}
