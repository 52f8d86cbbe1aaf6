package pellevan.saykit.core

import android.content.Context
import android.content.SharedPreferences
import pellevan.saykit.SayKitLanguage

/**
 * The persisted AppSettings (premium, consent, the language override, the ad group periods), kept as
 * JSON in the app's preferences and read on first use.
 */
object PremiumManager {
    private var settings: AppSettings? = null
    private var firstStart = false

    private fun preferences(): SharedPreferences =
        (ServiceLocator.getContext().value as Context).getSharedPreferences("saykit_settings", Context.MODE_PRIVATE)

    /**
     * Reads the stored settings; on the app's first start there are none.
     */
    fun load(): AppSettings {
        val json = preferences().getString("settings", null)
        firstStart = json == null
        val loaded = if (json == null) AppSettings() else GsonUtil.fromJsonString(json, SettingsTypeToken().type) as AppSettings
        settings = loaded
        return loaded
    }

    fun getSettings(): AppSettings = settings ?: load()

    fun getProvider(): Any = getSettings()

    fun save() {
        preferences().edit().putString("settings", GsonUtil.toJsonString(getSettings(), SettingsTypeToken().type)).apply()
    }

    fun isFirstStart(): Boolean {
        getSettings()
        return firstStart
    }

    @JvmStatic
    fun isPremium(): Boolean = getSettings().isPremium

    @JvmStatic
    fun setPremium(premium: Boolean) {
        getSettings().setPremium(premium)
        save()
    }

    @JvmStatic
    fun gdprStatus(): Boolean = getSettings().consetWasGranted

    fun getLanguage(): SayKitLanguage? = getSettings().overriddenSystemLanguage
}
