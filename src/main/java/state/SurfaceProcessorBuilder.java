package state;

import app.media.ConfigHolder;
import app.media.SessionHolder;

import collect.ImmutableLists;

import output.OutputSurface;

/**
 * media3's DefaultAnalyticsCollector.MediaPeriodQueueTracker as its compiled code names it: the
 * player's queue of periods (queue), the playing one (first), the one being read (selected), the
 * player's current one (current), and the period (config) lookups fill in; update takes the
 * player's timeline (timeline holds the last one).
 */
public final class SurfaceProcessorBuilder {
    public Object queue = ImmutableLists.copyOf(java.util.Collections.emptyList());
    public Object first;
    public Object selected;
    public Object current;
    public Object config = new ConfigHolder();
    public Object timeline;

    /**
     * findCurrentPlayerMediaPeriodInQueue: the player has no period positions here, so the
     * current period is the playing one when the queue has it, else none.
     */
    public static Object resolveCurrent(SessionHolder player, ImmutableLists queue, OutputSurface playing, ConfigHolder period) {
        if (playing != null && queue.contains(playing)) {
            return playing;
        }
        return null;
    }

    public void update(Object timeline) {
        this.timeline = timeline;
    }
}
