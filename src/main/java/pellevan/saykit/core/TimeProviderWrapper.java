/*
 * Records the current duration value once at construction and measures elapsed time against it,
 * forwarding both provider accessors to the wrapped TimeProvider.
 */
package pellevan.saykit.core;

import pellevan.shared.common.TimeDiffer;
import pellevan.shared.platform.CurrentDuration;

public final class TimeProviderWrapper implements TimeProvider {
   private final TimeProvider delegate;
   private final long startTime;

   public final long getElapsed() {
      // The time differ computes the difference against the fixed startTime each call.
      return this.delegate.getTimeDiffer().getDiff_wmV0flA(this.startTime);
   }

   TimeProviderWrapper(TimeProvider source) {
      this.delegate = source;
      // Captured once here, so creating the wrapper starts its clock.
      this.startTime = this.getCurrentDuration().getValue_UwyO8pc();
   }

   @Override
   public final CurrentDuration getCurrentDuration() {
      return this.delegate.getCurrentDuration();
   }

   @Override
   public final TimeDiffer getTimeDiffer() {
      return this.delegate.getTimeDiffer();
   }
}
