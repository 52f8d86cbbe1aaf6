/*
 * Declares a member-less interface; the factory returns a new instance each call.
 */
package pellevan.shared.platform

interface SettingsProperty {
    interface Dependencies
}

fun SettingsProperty(dependencies: SettingsProperty.Dependencies): SettingsProperty = object : SettingsProperty {}
