/*
 * An interface without members, and a factory giving a new object each call.
 */
package pellevan.shared.manager

interface JsonManager {
    interface Dependencies
}

fun JsonManager(dependencies: JsonManager.Dependencies): JsonManager = object : JsonManager {}
