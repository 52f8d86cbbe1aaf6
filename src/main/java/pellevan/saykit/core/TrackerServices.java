/*
 * Contract giving a current date-time source and a tracker.
 */
package pellevan.saykit.core;

import pellevan.shared.common.CurrentDateTime;

public interface TrackerServices {
    CurrentDateTime getCurrentDateTime();

    Tracker getTracker();
}
