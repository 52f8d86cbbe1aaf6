/*
 * Holds one AdGroup entry: a String group and eight int settings, each stored as given through a
 * setter with no checks and read back through its getter. Two methods do more than store: matches
 * asks a GroupMatcher built on this entry whether another entry has the same key, and Clone
 * returns a copy that owns every field, so changes to one side never reach the other.
 */
package pellevan.saykit.core;

/**
 * A fresh entry, before any setter runs, holds 0 in all eight ints and "" in group.
 */
public final class AdGroup {
   private int force_impression_every;
   private int show_popup;
   private int skip_after_first_app_start;
   private int skip_after_interstitial;
   private int skip_after_rewarded;
   private int skip_after_start;
   private int skip_period_duration;
   private int skip_period_limit;
   /**
    * Starts as "" rather than null, so getGroup returns a non-null String until setGroup is called
    * with null.
    */
   private String group = "";

   /**
    * True when the other entry has the same key; a merged config keeps one entry per key.
    */
   public final boolean matches(AdGroup other) {
      // The matcher holds this entry as one side of the comparison and takes the other through
      // invoke; its result is cast to Boolean and unboxed to the returned boolean.
      return (Boolean) new GroupMatcher(this).invoke(other);
   }

   /**
    * Copies each of the nine fields straight into a new entry; since they are ints and Strings,
    * the copy shares no mutable state with this one.
    */
   public final AdGroup Clone() {
      // The new entry starts with the defaults, but every one of them is overwritten below, so no
      // default survives into the copy.
      AdGroup copy = new AdGroup();
      copy.group = this.group;
      copy.skip_after_start = this.skip_after_start;
      copy.skip_after_first_app_start = this.skip_after_first_app_start;
      copy.skip_after_interstitial = this.skip_after_interstitial;
      copy.skip_after_rewarded = this.skip_after_rewarded;
      copy.skip_period_duration = this.skip_period_duration;
      copy.skip_period_limit = this.skip_period_limit;
      copy.force_impression_every = this.force_impression_every;
      copy.show_popup = this.show_popup;
      return copy;
   }

   public final int getForce_impression_every() {
      return this.force_impression_every;
   }

   public final String getGroup() {
      return this.group;
   }

   public final int getShow_popup() {
      return this.show_popup;
   }

   public final int getSkip_after_first_app_start() {
      return this.skip_after_first_app_start;
   }

   public final int getSkip_after_interstitial() {
      return this.skip_after_interstitial;
   }

   public final int getSkip_after_rewarded() {
      return this.skip_after_rewarded;
   }

   public final int getSkip_after_start() {
      return this.skip_after_start;
   }

   public final int getSkip_period_duration() {
      return this.skip_period_duration;
   }

   public final int getSkip_period_limit() {
      return this.skip_period_limit;
   }

   public final void setForce_impression_every(int force_impression_every) {
      this.force_impression_every = force_impression_every;
   }

   /**
    * Stores the value as given: a null replaces the "" default and is returned as null by
    * getGroup.
    */
   public final void setGroup(String group) {
      this.group = group;
   }

   public final void setShow_popup(int show_popup) {
      this.show_popup = show_popup;
   }

   public final void setSkip_after_first_app_start(int skip_after_first_app_start) {
      this.skip_after_first_app_start = skip_after_first_app_start;
   }

   public final void setSkip_after_interstitial(int skip_after_interstitial) {
      this.skip_after_interstitial = skip_after_interstitial;
   }

   public final void setSkip_after_rewarded(int skip_after_rewarded) {
      this.skip_after_rewarded = skip_after_rewarded;
   }

   public final void setSkip_after_start(int skip_after_start) {
      this.skip_after_start = skip_after_start;
   }

   public final void setSkip_period_duration(int skip_period_duration) {
      this.skip_period_duration = skip_period_duration;
   }

   public final void setSkip_period_limit(int skip_period_limit) {
      this.skip_period_limit = skip_period_limit;
   }
}
