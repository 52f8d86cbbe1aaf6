/*
 * Receives a video player's events: playback end, taps, position with duration, and errors.
 */
package pellevan.saypromo.impl;

import pellevan.saypromo.SayPromoThrowable;

public interface VideoPlayerListener {
    void notifyComplete();

    void notifyTap(float x, float y);

    void notifyProgress(int current, int duration);

    void notifyVideo(SayPromoThrowable.Video error);
}
