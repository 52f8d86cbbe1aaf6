/*
 * Declares a member-less interface; each factory call returns a new instance.
 */
package pellevan.shared.common

interface IdGenerator

fun IdGenerator(): IdGenerator = object : IdGenerator {}
