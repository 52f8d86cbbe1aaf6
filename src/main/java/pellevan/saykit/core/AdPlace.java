/*
 * Holds one AdPlace entry as four Strings (place, group, status, type), each stored as given
 * through a setter with no checks; matches asks a PlaceMatcher whether another entry has the same
 * key, and Clone returns a copy that owns every field.
 */
package pellevan.saykit.core;

public final class AdPlace {
   /**
    * All four start as "", so a fresh entry returns non-null Strings until a setter stores null.
    */
   private String place = "";
   private String group = "";
   private String status = "";
   private String type = "";

   /**
    * True when the other entry has the same key; a merged config keeps one entry per key.
    */
   public final boolean matches(AdPlace other) {
      return (Boolean) new PlaceMatcher(this).invoke(other);
   }

   /**
    * Copies all four fields; Strings cannot change, so later setter calls on either entry leave
    * the other as it was.
    */
   public final AdPlace Clone() {
      AdPlace copy = new AdPlace();
      copy.place = this.place;
      copy.group = this.group;
      copy.status = this.status;
      copy.type = this.type;
      return copy;
   }

   public final String getGroup() {
      return this.group;
   }

   public final String getPlace() {
      return this.place;
   }

   public final String getStatus() {
      return this.status;
   }

   public final String getType() {
      return this.type;
   }

   public final void setGroup(String group) {
      this.group = group;
   }

   public final void setPlace(String place) {
      this.place = place;
   }

   public final void setStatus(String status) {
      this.status = status;
   }

   public final void setType(String type) {
      this.type = type;
   }
}
