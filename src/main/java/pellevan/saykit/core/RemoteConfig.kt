package pellevan.saykit.core

/**
 * The remote config model RemoteConfigLoader reads and writes; every section starts at its defaults.
 */
class RemoteConfig {
    var ads_places: List<AdPlace> = emptyList()
    var ads_groups: List<AdGroup> = emptyList()
    val ads_settings: AdsSettings = AdsSettings()
    var game_messages: List<GameMessage> = emptyList()
    var runtime: RuntimeConfig = RuntimeConfig()
    val settings: SdkSettings = SdkSettings()
    var game_settings: Map<String, Any> = emptyMap()

    /**
     * A whole-number game setting, 0 when absent.
     */
    fun getInt(key: String): Int = (game_settings[key] as? Number)?.toInt() ?: 0
}

/**
 * A message entry of the remote config; entries merge on id.
 */
class GameMessage {
    var id: String? = null
    /** The message's text per language code (LocalizationRepository). */
    var text: Map<String, String> = emptyMap()
}

/**
 * The config currently in force.
 */
object RemoteConfigHolder : RemoteConfigSource {
    @JvmStatic
    @Volatile
    var config: RemoteConfig = RemoteConfig()
}

typealias JsonUtils = GsonUtil
