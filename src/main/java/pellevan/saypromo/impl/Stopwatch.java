/*
 * Measures running time that can be paused. accumulated holds time banked up to the last mark, and
 * mark is the clock reading when running last began. Every method is synchronized, so these two
 * fields stay consistent between threads.
 */
package pellevan.saypromo.impl;

import pellevan.shared.util.Durations;

import pellevan.shared.platform.CurrentDuration;

public final class Stopwatch {
    private final CurrentDuration clock;
    private boolean paused;
    private long accumulated;
    private long mark;

    public Stopwatch(CurrentDuration clock) {
        this(clock, false);
    }

    public Stopwatch(CurrentDuration clock, boolean startPaused) {
        this.clock = clock;
        this.paused = startPaused;
        accumulated = Durations.zero();
        // A mark is taken even when starting paused; resume replaces it, so no time is counted
        // before that.
        mark = clock.getValue_UwyO8pc();
    }

    /**
     * After a reset, a paused stopwatch reads zero, and a running one counts from now.
     */
    public final synchronized void reset() {
        accumulated = Durations.zero();
        mark = clock.getValue_UwyO8pc();
    }

    /**
     * Example: accumulated 2s, mark at 10s, clock at 13s gives 2 + 13 - 10 = 5s. While paused, the
     * banked value is returned as it is.
     */
    public final synchronized long elapsed() {
        return paused
            ? accumulated
            : Durations.minus(
                Durations.plus(accumulated, clock.getValue_UwyO8pc()),
                mark);
    }

    public final synchronized void pause() {
        if (paused) return;
        paused = true;
        // Banks the time run since the mark. With the example values, accumulated becomes 5s.
        accumulated = Durations.minus(
            Durations.plus(accumulated, clock.getValue_UwyO8pc()),
            mark);
    }

    public final synchronized void resume() {
        if (!paused) return;
        paused = false;
        // A fresh mark keeps the paused interval out of later readings.
        mark = clock.getValue_UwyO8pc();
    }
}
