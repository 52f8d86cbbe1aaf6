/*
 * Holds runtime settings as a mutable set of fields, each with its own getter and setter, plus
 * Clone, which builds a fresh instance and copies all 35 fields into it. RuntimeJsonTypeToken
 * names this class as a Gson target type, so with Gson's default naming each field name is also
 * the JSON key it is read from. Most settings are ints where, as the field comments show, 0 stands
 * for false and 1 for true, yet nothing here keeps a value inside 0 or 1. Clone gives a copy whose
 * later setter calls leave the source untouched.
 */
package pellevan.saykit.core;

/**
 * Only the implicit no-argument constructor exists, so Gson can build the object normally and the
 * field initializers below run first; a key missing from the JSON then keeps the default written
 * here, for example status stays 1 and fps_tag_min_rate stays 20.
 */
public final class RuntimeConfig
{
    /**
     * The three strings start as empty rather than null, so reading them on a fresh instance never
     * gives null; setCountry, setIp and setHash store whatever they get, null included, so that
     * holds only until a setter or the parser writes a null.
     */
    private String country = "";
    private String ip = "";
    private int    debug;       // 0
    private int    debug_mediation;       // 0
    private String hash = "";
    /**
     * status is the only one of the first ten fields that starts non-zero, so an instance that was
     * never given a status reports 1.
     */
    private int    status = 1;  // 1
    private int    gdpr_applicable; // 0
    /**
     * request_config_timeout, timestamp and segment have no initializer and start at 0, like any
     * int field; no unit or range is applied to them here.
     */
    private int    request_config_timeout;
    private int    timestamp;
    private int    segment;
    /**
     * Starts at 1, so unlike most flags in this class it reads as on until the config sets it to
     * 0.
     */
    private int    new_consent_ui_disabled = 1;

    /**
     * The three fps settings default to 20, 4 and 1, so a config that omits all of them still
     * yields a minimum rate of 20, a minimum of 4 spikes and the fps flag set.
     */
    private int fps_tag_min_rate = 20;
    private int fps_tag_min_spikes = 4;
    private int fps_tag_enabled = 1;

    /**
     * This and the disable flags that follow have no initializer and start at 0, which under the
     * 0-is-false convention of the field comments leaves each of them unset until the config sends
     * 1.
     */
    private int disable_rc_v2; // 0

    private int disable_imp_manager; // 0
    private int disable_cv_manager; // 0
    private int disable_fb_purchase_manager;
    private int disable_settings_ping_events;

    /**
     * Starts at 0 and, like the flags above, is only changed through its setter or by the parser.
     */
    private int disable_firebase_ad_impression;

    /**
     * Default value is true.
     */
    private int fb_purchase_ads_revenue = 1;

    /**
     * Default value is false.
     */
    private int fb_purchase_ads_revenue_session;

    /**
     * Default value is false.
     */
    private int fb_purchase_iap_revenue;

    /**
     * Default value is false.
     */
    private int firebase_ad_impression_full_data;

    /**
     * Stored as a plain int with no unit or bounds check here; it starts at 0 and is returned
     * exactly as set.
     */
    private int vip_expire_at;

    /**
     * Default value is false.
     */
    private int device_power_manager_disabled;

    /**
     * Starts at 0; there is no initializer, so it follows the same 0-is-false reading as the other
     * disable flags.
     */
    private int disable_new_interstitial_ads;

    /**
     * Default value is false.
     */
    private int ads_free_memory_check_enabled;

    /**
     * A count rather than a flag; it starts at 0 and, since its setter does no check, can also
     * hold a negative number.
     */
    private int ads_free_memory_count;

    /**
     * Default value is false.
     */
    private int adjust_skad_enabled;

    /**
     * Default value is false.
     */
    private int facebook_skad_enabled;

    /**
     * Default value is true.
     */
    private int disable_say_catalogue_cache = 1;

    /**
     * Default value is false.
     */
    private int show_app_update_popup;

    /**
     * Default value is false.
     */
    private int disable_max_cache;

    /**
     * Default value is false.
     */
    private int waterfall_check;

    /**
     * Every getter returns the stored value as it is, with no fallback or conversion, so
     * getCountry returns null after setCountry(null) even though the field starts as an empty
     * string.
     */
    public final String getCountry()
    {
        return this.country;
    }

    public final String getIp()
    {
        return this.ip;
    }

    public final int getDebug()
    {
        return this.debug;
    }

    public final int getDebug_mediation(){
        return this.debug_mediation;
    }

    public final String getHash()
    {
        return this.hash;
    }

    public final int getStatus()
    {
        return this.status;
    }

    public final int getGdpr_applicable(){
        return this.gdpr_applicable;
    }

    public final int getRequest_config_timeout(){
        return this.request_config_timeout;
    }

    public final int getTimestamp()
    {
        return this.timestamp;
    }

    public final int getSegment()
    {
        return this.segment;
    }

    public final int getNew_consent_ui_disabled() { return this.new_consent_ui_disabled; }

    public final int getFps_tag_min_rate() { return this.fps_tag_min_rate; }
    public final int getFps_tag_min_spikes() { return this.fps_tag_min_spikes; }
    public final int getFps_tag_enabled(){ return this.fps_tag_enabled; }

    public final int getDisable_rc_v2() { return this.disable_rc_v2; }

    public final int getDisable_imp_manager() { return this.disable_imp_manager; }

    public final int getDisable_cv_manager() { return this.disable_cv_manager; }

    public final int getDisable_fb_purchase_manager() { return this.disable_fb_purchase_manager; }

    public final int getDisable_settings_ping_events() { return this.disable_settings_ping_events; }

    public final int getDisable_firebase_ad_impression() {
        return this.disable_firebase_ad_impression;
    }

    /**
     * From here the getters read their field without this., which names the same field, so they
     * behave exactly like the ones above.
     */
    public final int getFb_purchase_ads_revenue() {
        return fb_purchase_ads_revenue;
    }

    public final int getFb_purchase_ads_revenue_session() {
        return fb_purchase_ads_revenue_session;
    }

    public final int getFb_purchase_iap_revenue() {
        return fb_purchase_iap_revenue;
    }

    public final int getFirebase_ad_impression_full_data() {
        return firebase_ad_impression_full_data;
    }

    public final int getVip_expire_at() {
        return vip_expire_at;
    }

    public final int getDevice_power_manager_disabled() {
        return device_power_manager_disabled;
    }

    public final int getDisable_new_interstitial_ads() {
        return disable_new_interstitial_ads;
    }

    public final int getAds_free_memory_check_enabled() {
        return ads_free_memory_check_enabled;
    }

    public final int getAds_free_memory_count() {
        return ads_free_memory_count;
    }

    public final int getAdjust_skad_enabled() { return adjust_skad_enabled; }

    public final int getFacebook_skad_enabled() { return facebook_skad_enabled; }

    public final int getDisable_say_catalogue_cache() { return disable_say_catalogue_cache; }

    public final int getShow_app_update_popup() { return show_app_update_popup; }

    public final int getDisable_max_cache() { return disable_max_cache; }

    public final int getWaterfall_check() { return waterfall_check; }

    /**
     * Every setter stores its argument unchanged, with no range or null check; setStatus(5) keeps
     * 5, and any flag can end up holding a value other than 0 or 1.
     */
    public final void setCountry(String country)
    {
        this.country = country;
    }

    public final void setIp(String ip)
    {
        this.ip = ip;
    }

    public final void setDebug(int debug)
    {
        this.debug = debug;
    }

    public final void setDebug_mediation(int debug_mediation){
        this.debug_mediation = debug_mediation;
    }

    public final void setHash(String hash)
    {
        this.hash = hash;
    }

    public final void setStatus(int status)
    {
        this.status = status;
    }

    public final void setGdpr_applicable(int gdpr_applicable){
        this.gdpr_applicable = gdpr_applicable;
    }

    public final void setRequest_config_timeout(int request_config_timeout){
        this.request_config_timeout = request_config_timeout;
    }

    public final void setTimestamp(int timestamp)
    {
        this.timestamp = timestamp;
    }

    public final void setSegment(int segment)
    {
        this.segment = segment;
    }

    public final void setNew_consent_ui_disabled(int new_consent_ui_disabled)
    {
        this.new_consent_ui_disabled = new_consent_ui_disabled;
    }

    public final void setFps_tag_min_rate(int fps_tag_min_rate) { this.fps_tag_min_rate = fps_tag_min_rate; }
    public final void setFps_tag_min_spikes(int fps_tag_min_spikes) { this.fps_tag_min_spikes = fps_tag_min_spikes; }
    public final void setFps_tag_enabled(int fps_tag_enabled) { this.fps_tag_enabled = fps_tag_enabled; }

    /**
     * The disable setters take a parameter named disable; by the 0-is-false convention, passing 1
     * sets the flag and passing 0 clears it.
     */
    public final void setDisable_rc_v2(int disable) { this.disable_rc_v2 = disable; }

    public final void setDisable_imp_manager(int disable) { this.disable_imp_manager = disable; }

    public final void setDisable_cv_manager(int disable) { this.disable_cv_manager = disable; }

    public final void setDisable_fb_purchase_manager(int disable) { this.disable_fb_purchase_manager = disable; }

    public final void setDisable_settings_ping_events(int disable) { this.disable_settings_ping_events = disable; }

    public final void setDisable_firebase_ad_impression(int disable_firebase_ad_impression) {
        this.disable_firebase_ad_impression = disable_firebase_ad_impression;
    }

    public final void setFb_purchase_ads_revenue(int value) {
        this.fb_purchase_ads_revenue = value;
    }

    public final void setFb_purchase_ads_revenue_session(int value) {
        this.fb_purchase_ads_revenue_session = value;
    }

    public final void setFb_purchase_iap_revenue(int value) {
        this.fb_purchase_iap_revenue = value;
    }

    public final void setFirebase_ad_impression_full_data(int value) {
        this.firebase_ad_impression_full_data = value;
    }

    public final void setVip_expire_at(int value) {
        this.vip_expire_at = value;
    }

    public final void setDevice_power_manager_disabled(int value) {
        this.device_power_manager_disabled = value;
    }

    public final void setDisable_new_interstitial_ads(int value) {
        this.disable_new_interstitial_ads = value;
    }

    public final void setAds_free_memory_check_enabled(int value) {
        this.ads_free_memory_check_enabled = value;
    }

    public final void setAds_free_memory_count(int value) {
        this.ads_free_memory_count = value;
    }

    public final void setAdjust_skad_enabled(int value) {
        this.adjust_skad_enabled = value;
    }

    public final void setFacebook_skad_enabled(int value) {
        this.facebook_skad_enabled = value;
    }

    public final void setDisable_say_catalogue_cache(int value) {
        this.disable_say_catalogue_cache = value;
    }

    public final void setShow_app_update_popup(int value) {
        this.show_app_update_popup = value;
    }

    public final void setDisable_max_cache(int value) { this.disable_max_cache = value; }

    public final void setWaterfall_check(int value) { this.waterfall_check = value; }

    /**
     * Copies every field by hand into a separate instance, so a setter call on either object
     * leaves the other as it was; strings are copied by reference, which is enough because String
     * is immutable.
     */
    public final RuntimeConfig Clone()
    {
        // The copy starts from the constructor's defaults, so a field with no copy line below
        // would silently keep its default: a new field declared as 5, set to 9 and then cloned
        // without its own line reads 5 in the copy.
        RuntimeConfig clone = new RuntimeConfig();
        clone.timestamp = this.timestamp;
        clone.segment = this.segment;
        clone.country = this.country;
        clone.ip = this.ip;
        clone.debug = this.debug;
        clone.debug_mediation = this.debug_mediation;
        clone.hash = this.hash;
        clone.status = this.status;
        clone.gdpr_applicable = this.gdpr_applicable;
        clone.request_config_timeout = this.request_config_timeout;
        clone.new_consent_ui_disabled = this.new_consent_ui_disabled;
        clone.fps_tag_min_rate = this.fps_tag_min_rate;
        clone.fps_tag_min_spikes = this.fps_tag_min_spikes;
        clone.fps_tag_enabled = this.fps_tag_enabled;
        clone.disable_rc_v2 = this.disable_rc_v2;
        clone.disable_imp_manager = this.disable_imp_manager;
        clone.disable_cv_manager = this.disable_cv_manager;
        clone.disable_fb_purchase_manager = this.disable_fb_purchase_manager;
        clone.disable_settings_ping_events = this.disable_settings_ping_events;
        clone.disable_firebase_ad_impression = this.disable_firebase_ad_impression;
        clone.fb_purchase_ads_revenue = this.fb_purchase_ads_revenue;
        clone.fb_purchase_ads_revenue_session = this.fb_purchase_ads_revenue_session;
        clone.fb_purchase_iap_revenue = this.fb_purchase_iap_revenue;
        clone.firebase_ad_impression_full_data = this.firebase_ad_impression_full_data;
        clone.vip_expire_at = this.vip_expire_at;
        clone.device_power_manager_disabled = this.device_power_manager_disabled;
        clone.disable_new_interstitial_ads = this.disable_new_interstitial_ads;
        clone.ads_free_memory_check_enabled = this.ads_free_memory_check_enabled;
        clone.ads_free_memory_count = this.ads_free_memory_count;
        clone.adjust_skad_enabled = this.adjust_skad_enabled;
        clone.facebook_skad_enabled = this.facebook_skad_enabled;
        clone.disable_say_catalogue_cache = this.disable_say_catalogue_cache;
        clone.show_app_update_popup = this.show_app_update_popup;
        clone.disable_max_cache = this.disable_max_cache;
        clone.waterfall_check = this.waterfall_check;
        // All 35 declared fields have a copy line above, so the returned object equals the source
        // field for field.
        return clone;
    }
}
