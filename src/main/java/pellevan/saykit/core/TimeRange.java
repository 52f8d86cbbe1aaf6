/*
 * Holds a start and an end time in milliseconds; the values are not checked against each other.
 */
package pellevan.saykit.core;

public final class TimeRange implements TimeInterval {

    private final long startMillis;

    private final long endMillis;

    private TimeRange(long start, long end) {
        this.startMillis = start;
        this.endMillis = end;
    }

    /**
     * The third argument is ignored; this constructor only forwards start and end.
     */
    public TimeRange(long start, long end, int marker) {
        this(start, end);
    }

    public final long getStartMillis() {
        return this.startMillis;
    }

    public final long getEndMillis() {
        return this.endMillis;
    }
}
