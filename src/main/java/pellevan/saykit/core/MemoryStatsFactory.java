/*
 * Wraps a MemoryAwareContext in a new MemoryStatsLogger with its own once-only flag.
 */
package pellevan.saykit.core;

public abstract class MemoryStatsFactory {
   public static final MemoryStatsLogger create(MemoryAwareContext source) {
      return new MemoryStatsLogger(source);
   }
}
