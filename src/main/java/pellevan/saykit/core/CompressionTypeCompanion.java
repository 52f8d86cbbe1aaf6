/*
 * Reverse lookup from an integer code to its CompressionType.
 */
package pellevan.saykit.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CompressionTypeCompanion {
   /**
    * The marker argument is ignored; this only delegates to the private constructor.
    */
   public CompressionTypeCompanion(DefaultConstructorMarker marker) {
      this();
   }

   private CompressionTypeCompanion() {
   }

   /**
    * Checks Brotli's code first, then GZIP's. For example, create(2) gives Brotli, create(1) gives
    * GZIP and create(0) gives null.
    */
   public final CompressionType create(int type) {
      CompressionType candidate = CompressionType.Brotli;
      if (type == candidate.type) {
         return candidate;
      } else {
         candidate = CompressionType.GZIP;
         return type == candidate.type ? candidate : null;
      }
   }
}
