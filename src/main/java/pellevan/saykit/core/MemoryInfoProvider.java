/*
 * Reports free and total RAM as whole numbers from the wrapped source's SystemInfo, recalculating
 * on every call.
 */
package pellevan.saykit.core;

import pellevan.shared.platform.SystemInfo;

public final class MemoryInfoProvider implements SystemInfoSource {
    private final SystemInfoSource source;

    MemoryInfoProvider(SystemInfoSource systemInfoSource) {
        this.source = systemInfoSource;
    }

    public final int getFreeRamMb() {
        // Integer division by 1048576 (1024 × 1024) truncates, so a value of 1572864 yields 1.
        return (int) (getSystemInfo().calculateRam().getFree() / 1048576);
    }

    @Override
    public final SystemInfo getSystemInfo() {
        return this.source.getSystemInfo();
    }

    public final int getTotalRamMb() {
        return (int) (getSystemInfo().calculateRam().getTotal() / 1048576);
    }
}
