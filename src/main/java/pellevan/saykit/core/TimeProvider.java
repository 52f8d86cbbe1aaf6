/*
 * Supplies a current-duration source and a time differ for measuring elapsed time.
 */
package pellevan.saykit.core;

import pellevan.shared.common.TimeDiffer;
import pellevan.shared.platform.CurrentDuration;

public interface TimeProvider {
   CurrentDuration getCurrentDuration();

   TimeDiffer getTimeDiffer();
}
