/*
 * Holds the SDK section of the remote config: a ping-events string and three ANR service values,
 * each with a getter and setter, plus Clone, which copies all four fields into a new instance so
 * the copy can change without touching this one.
 */
package pellevan.saykit.core;

public final class SdkSettings {
   /**
    * Starts empty rather than null, so a config that never sets it reads as "".
    */
   private String ping_events = "";
   /**
    * These three start at 0 when the config leaves them out.
    */
   private int anr_service_enabled;
   private int anr_service_timeout;
   private int anr_service_type;

   public final String getPing_events() {
      return this.ping_events;
   }

   public final int getAnr_service_enabled() {
      return this.anr_service_enabled;
   }

   public final int getAnr_service_timeout() {
      return this.anr_service_timeout;
   }

   public final int getAnr_service_type() {
      return this.anr_service_type;
   }

   public final void setPing_events(String value) {
      this.ping_events = value;
   }

   public final void setAnr_service_enabled(int value) {
      this.anr_service_enabled = value;
   }

   public final void setAnr_service_timeout(int value) {
      this.anr_service_timeout = value;
   }

   public final void setAnr_service_type(int value) {
      this.anr_service_type = value;
   }

   public final SdkSettings Clone() {
      SdkSettings clone = new SdkSettings();
      clone.ping_events = this.ping_events;
      clone.anr_service_enabled = this.anr_service_enabled;
      clone.anr_service_timeout = this.anr_service_timeout;
      clone.anr_service_type = this.anr_service_type;
      return clone;
   }
}
