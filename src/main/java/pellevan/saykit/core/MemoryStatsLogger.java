/*
 * Wraps a MemoryAwareContext, passing its analytics and memory info straight through. It reports
 * memory readings through ErrorReportHelper.reportError under the names total_memory and
 * free_memory.
 */
package pellevan.saykit.core;

public final class MemoryStatsLogger implements MemoryAwareContext {
   private final MemoryAwareContext source;
   /**
    * The flag is per instance, so a new logger reports total memory again.
    */
   private boolean logged;

   MemoryStatsLogger(MemoryAwareContext source) {
      this.source = source;
   }

   @Override
   public final EventLogger getAnalytics() {
      return this.source.getAnalytics();
   }

   @Override
   public final MemoryInfoProvider getMemoryInfo() {
      return this.source.getMemoryInfo();
   }

   // Total memory is reported only once; free memory on every call.
   public final void logMemory() {
      if (!this.logged) {
         // The flag is set before the report, so if that report throws, total memory is still
         // skipped on later calls.
         this.logged = true;
         ErrorReportHelper.reportError(
            this.source.getAnalytics(), "total_memory", false, false, null, null, this.source.getMemoryInfo().getTotalRamMb(), 0, 0, null, null, 4062
         );
      }

      ErrorReportHelper.reportError(this.source.getAnalytics(), "free_memory", false, false, null, null, this.source.getMemoryInfo().getFreeRamMb(), 0, 0, null, null, 4062);
   }
}
