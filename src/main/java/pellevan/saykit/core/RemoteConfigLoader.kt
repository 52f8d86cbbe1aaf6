/*
 * Builds and updates a RemoteConfig from JSON text and writes it back out. load starts from a
 * fresh RemoteConfig and passes it to applyJson, which merges each top-level section that is
 * present and leaves absent sections untouched, so repeated calls can layer several payloads onto
 * one config. List sections replace matching entries and append the new ones, object sections
 * overwrite only the keys given, runtime is swapped whole, and game_settings is merged key by key.
 * toJson writes the same seven section keys that applyJson reads.
 */
package pellevan.saykit.core

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

internal object RemoteConfigLoader {
    /**
     * Each call gets a new RemoteConfig, so any field the JSON does not mention keeps the value
     * RemoteConfig's no-argument constructor gives it.
     */
    suspend fun load(jsonString: String): RemoteConfig =
        RemoteConfig().apply {
            applyJson(this, jsonString)
        }

    // Merges the given JSON into the config; list entries from the JSON replace matching existing ones
    suspend fun applyJson(config: RemoteConfig, jsonString: String) {
        // Malformed text makes parseString throw, and a top level that is not an object makes
        // asJsonObject throw. Nothing here is caught, and sections are assigned one after another,
        // so a failure in a later section leaves the earlier ones already applied.
        val json = JsonParser.parseString(jsonString).asJsonObject
        if (json.has("ads_places")) {
            // The copy is filled and then assigned back, so the config gets a new list instead of
            // having its old one changed in place.
            val combined = config.ads_places.toMutableList()
            val new = JsonUtils.fromJsonElement(json["ads_places"], object : TypeToken<List<AdPlace>>() {}.type) as List<AdPlace>
            // Example: existing [A, B, C] and new [B2, D], where B.matches(B2) is true. B is
            // removed, leaving [A, C]; appending gives [A, C, B2, D], so a replaced entry moves to
            // the end instead of keeping its position. An empty new list leaves the contents
            // unchanged.
            new.forEach { item ->
                combined.removeAll { it.matches(item) }
            }
            // Removal only checks old entries, so two new entries that match each other are both
            // kept.
            combined.addAll(new)
            config.ads_places = combined
        }
        // Same replace-then-append rule as ads_places, with the same ordering effect.
        if (json.has("ads_groups")) {
            val combined = config.ads_groups.toMutableList()
            val new = JsonUtils.fromJsonElement(json["ads_groups"], object : TypeToken<List<AdGroup>>() {}.type) as List<AdGroup>
            new.forEach { item ->
                combined.removeAll { it.matches(item) }
            }
            combined.addAll(new)
            config.ads_groups = combined
        }
        // Only keys present here are written; all others keep their current values. Each value
        // goes through the accessor for its field's type, so a non-numeric string under an integer
        // key makes asInt throw, and an explicit JSON null passes has() and then fails in the
        // accessor.
        if (json.has("ads_settings")) {
            val settings = json["ads_settings"].asJsonObject
            // Unlike the list sections, this changes the existing ads_settings object in place, so
            // anything already holding that object sees the new values.
            with (config.ads_settings) {
                if (settings.has("banner_placement"))
                    banner_placement = settings["banner_placement"].asString
                if (settings.has("interstitial_placement"))
                    interstitial_placement = settings["interstitial_placement"].asString
                if (settings.has("rewarded_placement"))
                    rewarded_placement = settings["rewarded_placement"].asString
                if (settings.has("bidding_interstitial_placement"))
                    bidding_interstitial_placement = settings["bidding_interstitial_placement"].asString
                if (settings.has("bidding_rewarded_placement"))
                    bidding_rewarded_placement = settings["bidding_rewarded_placement"].asString
                if (settings.has("watchdog_interstitial"))
                    watchdog_interstitial = settings["watchdog_interstitial"].asInt
                if (settings.has("watchdog_rewarded"))
                    watchdog_rewarded = settings["watchdog_rewarded"].asInt
                if (settings.has("banner_disabled"))
                    banner_disabled = settings["banner_disabled"].asInt
                if (settings.has("banner_bg_color"))
                    banner_bg_color = settings["banner_bg_color"].asString
                if (settings.has("banner_bg_padding"))
                    banner_bg_padding = settings["banner_bg_padding"].asInt
                // This sets the ads_settings copy of ping_events; the settings section below
                // writes its own ping_events on a different object, and the two are set
                // independently.
                if (settings.has("ping_events"))
                    ping_events = settings["ping_events"].asString

                if (settings.has("bidding_enabled"))
                    bidding_enabled = settings["bidding_enabled"].asInt
                if (settings.has("bidding_fb_enabled"))
                    bidding_fb_enabled = settings["bidding_fb_enabled"].asInt
                if (settings.has("bidding_fb_app"))
                    bidding_fb_app = settings["bidding_fb_app"].asString
                if (settings.has("bidding_fb_interstitial"))
                    bidding_fb_interstitial = settings["bidding_fb_interstitial"].asString
                if (settings.has("bidding_fb_rewarded"))
                    bidding_fb_rewarded = settings["bidding_fb_rewarded"].asString
                if (settings.has("bidding_al_enabled"))
                    bidding_al_enabled = settings["bidding_al_enabled"].asInt
                if (settings.has("bidding_sp_enabled"))
                    bidding_sp_enabled = settings["bidding_sp_enabled"].asInt
                if (settings.has("track_waterfall"))
                    track_waterfall = settings["track_waterfall"].asInt
                if (settings.has("saymed_enabled"))
                    saymed_enabled = settings["saymed_enabled"].asInt
                if (settings.has("saymed_banner_id"))
                    saymed_banner_id = settings["saymed_banner_id"].asString
                if (settings.has("saymed_interstitial_id"))
                    saymed_interstitial_id = settings["saymed_interstitial_id"].asString
                if (settings.has("saymed_rewarded_id"))
                    saymed_rewarded_id = settings["saymed_rewarded_id"].asString
                if (settings.has("maxsdk_enabled"))
                    maxsdk_enabled = settings["maxsdk_enabled"].asInt
                if (settings.has("maxsdk_key"))
                    maxsdk_key = settings["maxsdk_key"].asString
                if (settings.has("maxsdk_banner_id"))
                    maxsdk_banner_id = settings["maxsdk_banner_id"].asString
                if (settings.has("maxsdk_interstitial_id"))
                    maxsdk_interstitial_id = settings["maxsdk_interstitial_id"].asString
                if (settings.has("maxsdk_rewarded_id"))
                    maxsdk_rewarded_id = settings["maxsdk_rewarded_id"].asString
                if (settings.has("disabled_networks"))
                    disabled_networks = settings["disabled_networks"].asString
                if (settings.has("amazon_aps_enabled"))
                    amazon_aps_enabled = settings["amazon_aps_enabled"].asInt
                if (settings.has("amazon_aps_app_id"))
                    amazon_aps_app_id = settings["amazon_aps_app_id"].asString
                if (settings.has("amazon_aps_banner_slot_id"))
                    amazon_aps_banner_slot_id = settings["amazon_aps_banner_slot_id"].asString
                if (settings.has("amazon_aps_banner_leader_slot_id"))
                    amazon_aps_banner_leader_slot_id = settings["amazon_aps_banner_leader_slot_id"].asString
                if (settings.has("amazon_aps_inter_slot_id"))
                    amazon_aps_inter_slot_id = settings["amazon_aps_inter_slot_id"].asString
                if (settings.has("amazon_aps_rewarded_slot_id"))
                    amazon_aps_rewarded_slot_id = settings["amazon_aps_rewarded_slot_id"].asString

                if (settings.has("interstitial_timeout"))
                    interstitial_timeout = settings["interstitial_timeout"].asInt
                if (settings.has("interstitial_timeout_hidden"))
                    interstitial_timeout_hidden = settings["interstitial_timeout_hidden"].asInt
                if (settings.has("interstitial_noads_hidden"))
                    interstitial_noads_hidden = settings["interstitial_noads_hidden"].asInt
                if (settings.has("interstitial_autoshow_disabled"))
                    interstitial_autoshow_disabled = settings["interstitial_autoshow_disabled"].asInt

                if (settings.has("skad_imitation"))
                    skad_imitation = settings["skad_imitation"].asInt
                if (settings.has("skad_dnt_behaviour"))
                    skad_dnt_behaviour = settings["skad_dnt_behaviour"].asInt
                if (settings.has("skad_popup_behaviour"))
                    skad_popup_behaviour = settings["skad_popup_behaviour"].asInt
                if (settings.has("skad_popup_behaviour_second"))
                    skad_popup_behaviour_second = settings["skad_popup_behaviour_second"].asInt
                if (settings.has("skad_popup_layout"))
                    skad_popup_layout = settings["skad_popup_layout"].asInt
                if (settings.has("skad_popup_layout_unity"))
                    skad_popup_layout_unity = settings["skad_popup_layout_unity"].asInt
                if (settings.has("skad_popup_first"))
                    skad_popup_first = settings["skad_popup_first"].asString
                if (settings.has("skad_popup_first_count"))
                    skad_popup_first_count = settings["skad_popup_first_count"].asInt
                if (settings.has("skad_popup_next"))
                    skad_popup_next = settings["skad_popup_next"].asString
                if (settings.has("skad_popup_next_count"))
                    skad_popup_next_count = settings["skad_popup_next_count"].asInt
                if (settings.has("skad_popup_next_max"))
                    skad_popup_next_max = settings["skad_popup_next_max"].asInt
                if (settings.has("skad_popup_next_timeouts"))
                    skad_popup_next_timeouts = settings["skad_popup_next_timeouts"].asString
                if (settings.has("skad_optout_policy"))
                    skad_optout_policy = settings["skad_optout_policy"].asInt
                if (settings.has("skad_nd_first_popup_only"))
                    skad_nd_first_popup_only = settings["skad_nd_first_popup_only"].asInt
                if (settings.has("skad_skip_after_start"))
                    skad_skip_after_start = settings["skad_skip_after_start"].asInt
                if (settings.has("skad_skip_after_interstitial"))
                    skad_skip_after_interstitial = settings["skad_skip_after_interstitial"].asInt
                if (settings.has("skad_skip_after_rewarded"))
                    skad_skip_after_rewarded = settings["skad_skip_after_rewarded"].asInt
            }
        }
        // Messages are matched by id equality instead of matches(). Example: existing ids [1, 2]
        // and new ids [2, 3] give [1, 2 (new), 3]; the replaced message moves after the kept ones.
        if (json.has("game_messages")) {
            val combined = config.game_messages.toMutableList()
            val new = JsonUtils.fromJsonElement(json["game_messages"], object : TypeToken<List<GameMessage>>() {}.type) as List<GameMessage>
            new.forEach { item ->
                combined.removeAll { it.id == item.id }
            }
            combined.addAll(new)
            config.game_messages = combined
        }
        // The previous runtime object is discarded, so a field missing from this JSON does not
        // keep its earlier value.
        if (json.has("runtime")) {
            config.runtime = JsonUtils.fromJsonElement(json["runtime"], object : TypeToken<RuntimeConfig>() {}.type) as RuntimeConfig
        }
        if (json.has("settings")) {
            val settings = json["settings"].asJsonObject
            // Like ads_settings, only the keys given are written, directly on the existing
            // settings object.
            with(config.settings) {
                if (settings.has("ping_events"))
                    ping_events = settings["ping_events"].asString
                if (settings.has("anr_service_enabled"))
                    anr_service_enabled = settings["anr_service_enabled"].asInt
                if (settings.has("anr_service_timeout"))
                    anr_service_timeout = settings["anr_service_timeout"].asInt
                if (settings.has("anr_service_type"))
                    anr_service_type = settings["anr_service_type"].asInt
            }
        }
        if (json.has("game_settings")) {
            val combined = config.game_settings.toMutableMap()
            val new = JsonUtils.fromJsonElement(json["game_settings"], object : TypeToken<Map<String, Any>>() {}.type) as Map<String, Any>
            // Map plus keeps every key, with the right-hand side winning on clashes: existing {a:
            // 1, b: 2} plus new {b: 3, c: 4} gives {a: 1, b: 3, c: 4}. The merge is top-level
            // only, so a nested map value is replaced whole, and no key can be removed this way.
            config.game_settings = combined + new
        }
    }

    /**
     * Every section is written whether or not any JSON ever set it, so the output is a full
     * snapshot of the config, each part converted with its explicit type.
     */
    @JvmStatic
    fun toJson(config: RemoteConfig): String {
        val json = JsonObject()
        json.add("ads_places", JsonUtils.toJsonElement(config.ads_places, object : TypeToken<List<AdPlace>>() {}.type))
        json.add("ads_groups", JsonUtils.toJsonElement(config.ads_groups, object : TypeToken<List<AdGroup>>() {}.type))
        json.add("ads_settings", JsonUtils.toJsonElement(config.ads_settings, object : TypeToken<AdsSettings>() {}.type))
        json.add("game_messages", JsonUtils.toJsonElement(config.game_messages, object : TypeToken<List<GameMessage>>() {}.type))
        json.add("runtime", JsonUtils.toJsonElement(config.runtime, object : TypeToken<RuntimeConfig>() {}.type))
        json.add("settings", JsonUtils.toJsonElement(config.settings, object : TypeToken<SdkSettings>() {}.type))
        json.add("game_settings", JsonUtils.toJsonElement(config.game_settings, object : TypeToken<Map<String, Any>>() {}.type))
        // JsonObject.toString gives compact JSON with no pretty-printing.
        return json.toString()
    }
}
