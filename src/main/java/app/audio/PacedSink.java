/*
 * Holds pacing state shared by sinks: microsecond timestamps where -1 means unset, and resume ends
 * a pause.
 */
package app.audio;

import logging.Logger;
import te.Sink;

public abstract class PacedSink implements Sink {

    public final Logger logger = new Logger(getClass().getSimpleName());
    public long baseTimestamp = -1;
    public long baselineStart = -1;
    public long pauseStart = -1;

    public synchronized void resume() {
        if (pauseStart == -1) return;
        // shift the baseline by the time spent paused
        if (baselineStart != -1)
            baselineStart += System.nanoTime() / 1000 - pauseStart;
        pauseStart = -1;
        // Wakes a writer blocked in write while paused.
        notifyAll();
    }
}
