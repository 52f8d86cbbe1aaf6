/*
 * Holds a flat set of ad settings as 56 mutable fields, Strings and ints, each read through its
 * getter and replaced through its setter with no parsing or range checks. A fresh instance starts
 * with fixed defaults: "" for most Strings, 0 for most ints, and a handful of other starting
 * numbers and words. Clone builds a new instance and copies every field across through the
 * setters. Because all fields are ints or Strings, the copy and the source can then be changed
 * separately.
 */
package pellevan.saykit.core;

/**
 * Has only the implicit no-argument constructor, so every value other than a default arrives
 * through a setter. No field is final, so any holder of a shared instance sees every later set.
 */
public final class AdsSettings {
    /**
     * The String fields are initialised to "", so a getter returns null only after its setter was
     * given null.
     */
    private String banner_placement = "";
    private String interstitial_placement = "";
    private String rewarded_placement = "";
    private String bidding_interstitial_placement = "";
    private String bidding_rewarded_placement = "";
    /**
     * An int field with no initializer starts at 0, and that 0 is what its getter returns until
     * the setter runs.
     */
    private int watchdog_interstitial;
    private int watchdog_rewarded;
    private int banner_disabled;
    private String banner_bg_color = "";
    private int banner_bg_padding;
    /**
     * Kept as one String; nothing in this class splits or parses it.
     */
    private String ping_events = "";
    private int bidding_enabled;
    private int bidding_fb_enabled;
    private String bidding_fb_app = "";
    private String bidding_fb_interstitial = "";
    private String bidding_fb_rewarded = "";
    private int bidding_al_enabled;
    private int bidding_sp_enabled;
    private int track_waterfall;
    private int saymed_enabled;
    private String saymed_banner_id = "";
    private String saymed_interstitial_id = "";
    private String saymed_rewarded_id = "";
    private int maxsdk_enabled;
    private String maxsdk_key = "";
    private String maxsdk_banner_id = "";
    private String maxsdk_interstitial_id = "";
    private String maxsdk_rewarded_id = "";
    /**
     * Stored whole as a single String, with no splitting or checking here.
     */
    private String disabled_networks = "";
    private int amazon_aps_enabled;
    private String amazon_aps_app_id = "";
    private String amazon_aps_banner_slot_id = "";
    private String amazon_aps_banner_leader_slot_id = "";
    private String amazon_aps_inter_slot_id = "";
    private String amazon_aps_rewarded_slot_id = "";
    /**
     * Starts at 3, not 0, so a fresh instance reports 3 from getInterstitial_timeout.
     */
    private int interstitial_timeout = 3;
    private int interstitial_timeout_hidden;
    private int interstitial_noads_hidden;
    private int interstitial_autoshow_disabled;
    private int skad_imitation;
    private int skad_dnt_behaviour;
    private int skad_popup_behaviour;
    private int skad_popup_behaviour_second;
    /**
     * Starts at 3, so a fresh instance reports 3 from getSkad_popup_layout.
     */
    private int skad_popup_layout = 3;
    private int skad_popup_layout_unity;
    /**
     * Starts as "start" rather than "", so a fresh instance reports "start" from
     * getSkad_popup_first.
     */
    private String skad_popup_first = "start";
    private int skad_popup_first_count;
    /**
     * Starts as "never" rather than "", so a fresh instance reports "never" from
     * getSkad_popup_next.
     */
    private String skad_popup_next = "never";
    private int skad_popup_next_count;
    private int skad_popup_next_max;
    /**
     * Held as one unparsed String, starting as "".
     */
    private String skad_popup_next_timeouts = "";
    private int skad_nd_first_popup_only;
    private int skad_optout_policy;
    /**
     * The last three fields start at 10, 10 and 15, so a fresh instance reports those from their
     * three getters.
     */
    private int skad_skip_after_start = 10;
    private int skad_skip_after_interstitial = 10;
    private int skad_skip_after_rewarded = 15;

    public final String getAmazon_aps_app_id() {
        return this.amazon_aps_app_id;
    }

    public final String getAmazon_aps_banner_leader_slot_id() {
        return this.amazon_aps_banner_leader_slot_id;
    }

    public final String getAmazon_aps_banner_slot_id() {
        return this.amazon_aps_banner_slot_id;
    }

    public final int getAmazon_aps_enabled() {
        return this.amazon_aps_enabled;
    }

    public final String getAmazon_aps_inter_slot_id() {
        return this.amazon_aps_inter_slot_id;
    }

    public final String getAmazon_aps_rewarded_slot_id() {
        return this.amazon_aps_rewarded_slot_id;
    }

    public final String getBanner_bg_color() {
        return this.banner_bg_color;
    }

    public final int getBanner_bg_padding() {
        return this.banner_bg_padding;
    }

    public final int getBanner_disabled() {
        return this.banner_disabled;
    }

    public final String getBanner_placement() {
        return this.banner_placement;
    }

    public final int getBidding_al_enabled() {
        return this.bidding_al_enabled;
    }

    public final int getBidding_enabled() {
        return this.bidding_enabled;
    }

    public final String getBidding_fb_app() {
        return this.bidding_fb_app;
    }

    public final int getBidding_fb_enabled() {
        return this.bidding_fb_enabled;
    }

    public final String getBidding_fb_interstitial() {
        return this.bidding_fb_interstitial;
    }

    public final String getBidding_fb_rewarded() {
        return this.bidding_fb_rewarded;
    }

    public final String getBidding_interstitial_placement() {
        return this.bidding_interstitial_placement;
    }

    public final String getBidding_rewarded_placement() {
        return this.bidding_rewarded_placement;
    }

    public final int getBidding_sp_enabled() {
        return this.bidding_sp_enabled;
    }

    public final String getDisabled_networks() {
        return this.disabled_networks;
    }

    public final int getInterstitial_autoshow_disabled() {
        return this.interstitial_autoshow_disabled;
    }

    public final int getInterstitial_noads_hidden() {
        return this.interstitial_noads_hidden;
    }

    public final String getInterstitial_placement() {
        return this.interstitial_placement;
    }

    /**
     * Returns the stored value: 3 on a fresh instance, or whatever setInterstitial_timeout last
     * stored, with no clamping.
     */
    public final int getInterstitial_timeout() {
        return this.interstitial_timeout;
    }

    public final int getInterstitial_timeout_hidden() {
        return this.interstitial_timeout_hidden;
    }

    public final String getMaxsdk_banner_id() {
        return this.maxsdk_banner_id;
    }

    public final int getMaxsdk_enabled() {
        return this.maxsdk_enabled;
    }

    public final String getMaxsdk_interstitial_id() {
        return this.maxsdk_interstitial_id;
    }

    public final String getMaxsdk_key() {
        return this.maxsdk_key;
    }

    public final String getMaxsdk_rewarded_id() {
        return this.maxsdk_rewarded_id;
    }

    public final String getPing_events() {
        return this.ping_events;
    }

    public final String getRewarded_placement() {
        return this.rewarded_placement;
    }

    public final String getSaymed_banner_id() {
        return this.saymed_banner_id;
    }

    public final int getSaymed_enabled() {
        return this.saymed_enabled;
    }

    public final String getSaymed_interstitial_id() {
        return this.saymed_interstitial_id;
    }

    public final String getSaymed_rewarded_id() {
        return this.saymed_rewarded_id;
    }

    public final int getSkad_dnt_behaviour() {
        return this.skad_dnt_behaviour;
    }

    public final int getSkad_imitation() {
        return this.skad_imitation;
    }

    public final int getSkad_nd_first_popup_only() {
        return this.skad_nd_first_popup_only;
    }

    public final int getSkad_optout_policy() {
        return this.skad_optout_policy;
    }

    public final int getSkad_popup_behaviour() {
        return this.skad_popup_behaviour;
    }

    public final int getSkad_popup_behaviour_second() {
        return this.skad_popup_behaviour_second;
    }

    /**
     * Returns "start" until setSkad_popup_first replaces it.
     */
    public final String getSkad_popup_first() {
        return this.skad_popup_first;
    }

    public final int getSkad_popup_first_count() {
        return this.skad_popup_first_count;
    }

    /**
     * Returns 3 until setSkad_popup_layout replaces it.
     */
    public final int getSkad_popup_layout() {
        return this.skad_popup_layout;
    }

    public final int getSkad_popup_layout_unity() {
        return this.skad_popup_layout_unity;
    }

    /**
     * Returns "never" until setSkad_popup_next replaces it.
     */
    public final String getSkad_popup_next() {
        return this.skad_popup_next;
    }

    public final int getSkad_popup_next_count() {
        return this.skad_popup_next_count;
    }

    public final int getSkad_popup_next_max() {
        return this.skad_popup_next_max;
    }

    public final String getSkad_popup_next_timeouts() {
        return this.skad_popup_next_timeouts;
    }

    /**
     * Returns 10 on a fresh instance.
     */
    public final int getSkad_skip_after_interstitial() {
        return this.skad_skip_after_interstitial;
    }

    /**
     * Returns 15 on a fresh instance, the one default here that differs from its two neighbours.
     */
    public final int getSkad_skip_after_rewarded() {
        return this.skad_skip_after_rewarded;
    }

    /**
     * Returns 10 on a fresh instance.
     */
    public final int getSkad_skip_after_start() {
        return this.skad_skip_after_start;
    }

    public final int getTrack_waterfall() {
        return this.track_waterfall;
    }

    public final int getWatchdog_interstitial() {
        return this.watchdog_interstitial;
    }

    public final int getWatchdog_rewarded() {
        return this.watchdog_rewarded;
    }

    public final void setAmazon_aps_app_id(String amazon_aps_app_id) {
        this.amazon_aps_app_id = amazon_aps_app_id;
    }

    public final void setAmazon_aps_banner_leader_slot_id(String amazon_aps_banner_leader_slot_id) {
        this.amazon_aps_banner_leader_slot_id = amazon_aps_banner_leader_slot_id;
    }

    public final void setAmazon_aps_banner_slot_id(String amazon_aps_banner_slot_id) {
        this.amazon_aps_banner_slot_id = amazon_aps_banner_slot_id;
    }

    public final void setAmazon_aps_enabled(int amazon_aps_enabled) {
        this.amazon_aps_enabled = amazon_aps_enabled;
    }

    public final void setAmazon_aps_inter_slot_id(String amazon_aps_inter_slot_id) {
        this.amazon_aps_inter_slot_id = amazon_aps_inter_slot_id;
    }

    public final void setAmazon_aps_rewarded_slot_id(String amazon_aps_rewarded_slot_id) {
        this.amazon_aps_rewarded_slot_id = amazon_aps_rewarded_slot_id;
    }

    public final void setBanner_bg_color(String banner_bg_color) {
        this.banner_bg_color = banner_bg_color;
    }

    public final void setBanner_bg_padding(int banner_bg_padding) {
        this.banner_bg_padding = banner_bg_padding;
    }

    public final void setBanner_disabled(int banner_disabled) {
        this.banner_disabled = banner_disabled;
    }

    public final void setBanner_placement(String banner_placement) {
        this.banner_placement = banner_placement;
    }

    public final void setBidding_al_enabled(int bidding_al_enabled) {
        this.bidding_al_enabled = bidding_al_enabled;
    }

    public final void setBidding_enabled(int bidding_enabled) {
        this.bidding_enabled = bidding_enabled;
    }

    public final void setBidding_fb_app(String bidding_fb_app) {
        this.bidding_fb_app = bidding_fb_app;
    }

    public final void setBidding_fb_enabled(int bidding_fb_enabled) {
        this.bidding_fb_enabled = bidding_fb_enabled;
    }

    public final void setBidding_fb_interstitial(String bidding_fb_interstitial) {
        this.bidding_fb_interstitial = bidding_fb_interstitial;
    }

    public final void setBidding_fb_rewarded(String bidding_fb_rewarded) {
        this.bidding_fb_rewarded = bidding_fb_rewarded;
    }

    public final void setBidding_interstitial_placement(String bidding_interstitial_placement) {
        this.bidding_interstitial_placement = bidding_interstitial_placement;
    }

    public final void setBidding_rewarded_placement(String bidding_rewarded_placement) {
        this.bidding_rewarded_placement = bidding_rewarded_placement;
    }

    public final void setBidding_sp_enabled(int bidding_sp_enabled) {
        this.bidding_sp_enabled = bidding_sp_enabled;
    }

    /**
     * Replaces the whole String; nothing is appended to or merged with the earlier value.
     */
    public final void setDisabled_networks(String disabled_networks) {
        this.disabled_networks = disabled_networks;
    }

    public final void setInterstitial_autoshow_disabled(int interstitial_autoshow_disabled) {
        this.interstitial_autoshow_disabled = interstitial_autoshow_disabled;
    }

    public final void setInterstitial_noads_hidden(int interstitial_noads_hidden) {
        this.interstitial_noads_hidden = interstitial_noads_hidden;
    }

    public final void setInterstitial_placement(String interstitial_placement) {
        this.interstitial_placement = interstitial_placement;
    }

    /**
     * Stores the number as given, so 0 or a negative number replaces the default 3 unchecked. This
     * changes only this instance: a Clone taken earlier keeps its own value.
     */
    public final void setInterstitial_timeout(int interstitial_timeout) {
        this.interstitial_timeout = interstitial_timeout;
    }

    public final void setInterstitial_timeout_hidden(int interstitial_timeout_hidden) {
        this.interstitial_timeout_hidden = interstitial_timeout_hidden;
    }

    public final void setMaxsdk_banner_id(String maxsdk_banner_id) {
        this.maxsdk_banner_id = maxsdk_banner_id;
    }

    public final void setMaxsdk_enabled(int maxsdk_enabled) {
        this.maxsdk_enabled = maxsdk_enabled;
    }

    public final void setMaxsdk_interstitial_id(String maxsdk_interstitial_id) {
        this.maxsdk_interstitial_id = maxsdk_interstitial_id;
    }

    public final void setMaxsdk_key(String maxsdk_key) {
        this.maxsdk_key = maxsdk_key;
    }

    public final void setMaxsdk_rewarded_id(String maxsdk_rewarded_id) {
        this.maxsdk_rewarded_id = maxsdk_rewarded_id;
    }

    /**
     * Replaces the whole String as given; a null here makes getPing_events return null.
     */
    public final void setPing_events(String ping_events) {
        this.ping_events = ping_events;
    }

    public final void setRewarded_placement(String rewarded_placement) {
        this.rewarded_placement = rewarded_placement;
    }

    public final void setSaymed_banner_id(String saymed_banner_id) {
        this.saymed_banner_id = saymed_banner_id;
    }

    public final void setSaymed_enabled(int saymed_enabled) {
        this.saymed_enabled = saymed_enabled;
    }

    public final void setSaymed_interstitial_id(String saymed_interstitial_id) {
        this.saymed_interstitial_id = saymed_interstitial_id;
    }

    public final void setSaymed_rewarded_id(String saymed_rewarded_id) {
        this.saymed_rewarded_id = saymed_rewarded_id;
    }

    public final void setSkad_dnt_behaviour(int skad_dnt_behaviour) {
        this.skad_dnt_behaviour = skad_dnt_behaviour;
    }

    public final void setSkad_imitation(int skad_imitation) {
        this.skad_imitation = skad_imitation;
    }

    public final void setSkad_nd_first_popup_only(int skad_nd_first_popup_only) {
        this.skad_nd_first_popup_only = skad_nd_first_popup_only;
    }

    public final void setSkad_optout_policy(int skad_optout_policy) {
        this.skad_optout_policy = skad_optout_policy;
    }

    public final void setSkad_popup_behaviour(int skad_popup_behaviour) {
        this.skad_popup_behaviour = skad_popup_behaviour;
    }

    public final void setSkad_popup_behaviour_second(int skad_popup_behaviour_second) {
        this.skad_popup_behaviour_second = skad_popup_behaviour_second;
    }

    /**
     * Stores any String, so a value other than "start" is kept as is. A null makes
     * getSkad_popup_first return null.
     */
    public final void setSkad_popup_first(String skad_popup_first) {
        this.skad_popup_first = skad_popup_first;
    }

    public final void setSkad_popup_first_count(int skad_popup_first_count) {
        this.skad_popup_first_count = skad_popup_first_count;
    }

    /**
     * Overwrites the starting 3 with the given number; no range is enforced.
     */
    public final void setSkad_popup_layout(int skad_popup_layout) {
        this.skad_popup_layout = skad_popup_layout;
    }

    public final void setSkad_popup_layout_unity(int skad_popup_layout_unity) {
        this.skad_popup_layout_unity = skad_popup_layout_unity;
    }

    /**
     * Stores any String in place of "never", with no check on its content.
     */
    public final void setSkad_popup_next(String skad_popup_next) {
        this.skad_popup_next = skad_popup_next;
    }

    public final void setSkad_popup_next_count(int skad_popup_next_count) {
        this.skad_popup_next_count = skad_popup_next_count;
    }

    public final void setSkad_popup_next_max(int skad_popup_next_max) {
        this.skad_popup_next_max = skad_popup_next_max;
    }

    /**
     * Stores the String whole; nothing here splits it or checks its form.
     */
    public final void setSkad_popup_next_timeouts(String skad_popup_next_timeouts) {
        this.skad_popup_next_timeouts = skad_popup_next_timeouts;
    }

    /**
     * Replaces the starting 10 on this instance only.
     */
    public final void setSkad_skip_after_interstitial(int skad_skip_after_interstitial) {
        this.skad_skip_after_interstitial = skad_skip_after_interstitial;
    }

    /**
     * Replaces the starting 15 on this instance only.
     */
    public final void setSkad_skip_after_rewarded(int skad_skip_after_rewarded) {
        this.skad_skip_after_rewarded = skad_skip_after_rewarded;
    }

    /**
     * Replaces the starting 10 on this instance only.
     */
    public final void setSkad_skip_after_start(int skad_skip_after_start) {
        this.skad_skip_after_start = skad_skip_after_start;
    }

    public final void setTrack_waterfall(int track_waterfall) {
        this.track_waterfall = track_waterfall;
    }

    public final void setWatchdog_interstitial(int watchdog_interstitial) {
        this.watchdog_interstitial = watchdog_interstitial;
    }

    public final void setWatchdog_rewarded(int watchdog_rewarded) {
        this.watchdog_rewarded = watchdog_rewarded;
    }

    /**
     * Builds a copy that owns all 56 fields. The setters run in no needed order, since each one
     * writes only its own field.
     */
    public final AdsSettings Clone() {
        // The new instance starts with the class defaults, and each call below overwrites one of
        // them with the source's value. For example, a source set to interstitial_timeout 5 yields
        // a copy that reports 5, not 3. Setting the copy to 7 afterwards still leaves the source
        // at 5.
        AdsSettings ret = new AdsSettings();
        // The String values are passed by reference, which is safe to share because Strings cannot
        // change. A null in the source stays null in the copy.
        ret.setBanner_placement(this.banner_placement);
        ret.setInterstitial_placement(this.interstitial_placement);
        ret.setRewarded_placement(this.rewarded_placement);
        ret.setBidding_interstitial_placement(this.bidding_interstitial_placement);
        ret.setBidding_rewarded_placement(this.bidding_rewarded_placement);
        ret.setWatchdog_interstitial(this.watchdog_interstitial);
        ret.setWatchdog_rewarded(this.watchdog_rewarded);
        ret.setBanner_disabled(this.banner_disabled);
        ret.setBanner_bg_color(this.banner_bg_color);
        ret.setBanner_bg_padding(this.banner_bg_padding);
        ret.setPing_events(this.ping_events);
        ret.setBidding_enabled(this.bidding_enabled);
        ret.setBidding_fb_enabled(this.bidding_fb_enabled);
        ret.setBidding_fb_app(this.bidding_fb_app);
        ret.setBidding_fb_interstitial(this.bidding_fb_interstitial);
        ret.setBidding_fb_rewarded(this.bidding_fb_rewarded);
        ret.setBidding_al_enabled(this.bidding_al_enabled);
        ret.setBidding_sp_enabled(this.bidding_sp_enabled);
        ret.setTrack_waterfall(this.track_waterfall);
        ret.setSaymed_enabled(this.saymed_enabled);
        ret.setSaymed_banner_id(this.saymed_banner_id);
        ret.setSaymed_interstitial_id(this.saymed_interstitial_id);
        ret.setSaymed_rewarded_id(this.saymed_rewarded_id);
        ret.setMaxsdk_enabled(this.maxsdk_enabled);
        ret.setMaxsdk_key(this.maxsdk_key);
        ret.setMaxsdk_banner_id(this.maxsdk_banner_id);
        ret.setMaxsdk_interstitial_id(this.maxsdk_interstitial_id);
        ret.setMaxsdk_rewarded_id(this.maxsdk_rewarded_id);
        ret.setDisabled_networks(this.disabled_networks);
        ret.setAmazon_aps_enabled(this.amazon_aps_enabled);
        ret.setAmazon_aps_app_id(this.amazon_aps_app_id);
        ret.setAmazon_aps_banner_slot_id(this.amazon_aps_banner_slot_id);
        ret.setAmazon_aps_banner_leader_slot_id(this.amazon_aps_banner_leader_slot_id);
        ret.setAmazon_aps_inter_slot_id(this.amazon_aps_inter_slot_id);
        ret.setAmazon_aps_rewarded_slot_id(this.amazon_aps_rewarded_slot_id);
        ret.setInterstitial_timeout(this.interstitial_timeout);
        ret.setInterstitial_timeout_hidden(this.interstitial_timeout_hidden);
        ret.setInterstitial_noads_hidden(this.interstitial_noads_hidden);
        ret.setInterstitial_autoshow_disabled(this.interstitial_autoshow_disabled);
        ret.setSkad_imitation(this.skad_imitation);
        ret.setSkad_dnt_behaviour(this.skad_dnt_behaviour);
        ret.setSkad_popup_behaviour(this.skad_popup_behaviour);
        ret.setSkad_popup_behaviour_second(this.skad_popup_behaviour_second);
        ret.setSkad_popup_layout(this.skad_popup_layout);
        ret.setSkad_popup_layout_unity(this.skad_popup_layout_unity);
        ret.setSkad_popup_first(this.skad_popup_first);
        ret.setSkad_popup_first_count(this.skad_popup_first_count);
        ret.setSkad_popup_next(this.skad_popup_next);
        ret.setSkad_popup_next_count(this.skad_popup_next_count);
        ret.setSkad_popup_next_max(this.skad_popup_next_max);
        ret.setSkad_popup_next_timeouts(this.skad_popup_next_timeouts);
        ret.setSkad_optout_policy(this.skad_optout_policy);
        ret.setSkad_nd_first_popup_only(this.skad_nd_first_popup_only);
        ret.setSkad_skip_after_start(this.skad_skip_after_start);
        ret.setSkad_skip_after_interstitial(this.skad_skip_after_interstitial);
        ret.setSkad_skip_after_rewarded(this.skad_skip_after_rewarded);
        // Every field has been copied by now, so nothing the caller sets on this copy can reach
        // the source.
        return ret;
    }
}
