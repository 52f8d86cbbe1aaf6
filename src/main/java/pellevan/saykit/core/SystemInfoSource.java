/*
 * Interface for any source able to hand out the platform SystemInfo.
 */
package pellevan.saykit.core;

import pellevan.shared.platform.SystemInfo;

public interface SystemInfoSource {
    SystemInfo getSystemInfo();
}
