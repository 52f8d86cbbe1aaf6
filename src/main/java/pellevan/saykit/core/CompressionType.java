/*
 * Compression kinds, each tagged with an integer code that CompressionTypeCompanion.create maps
 * back.
 */
package pellevan.saykit.core;

public enum CompressionType {
   GZIP(1),
   Brotli(2);

   public static final CompressionTypeCompanion Companion = new CompressionTypeCompanion(null);
   final int type;

   CompressionType(int type) {
      this.type = type;
   }
}
