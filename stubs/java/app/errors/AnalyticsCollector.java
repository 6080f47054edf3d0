/*
 * media3 stand-in (androidx.media3 is not served): DefaultAnalyticsCollector. d.e is the reading
 * period of its period queue, X makes an event time for a period, a0 sends an event of a flag to
 * its listeners.
 */
package app.errors;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AnalyticsCollector {

    public interface Listener {
        void onEvent(Object eventTime, int eventFlag, Object event);
    }

    public static final class PeriodQueue {
        public Object e;
    }

    public final PeriodQueue d = new PeriodQueue();
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public Object X(s5.a0_2 periodId) {
        return periodId;
    }

    public void a0(Object eventTime, int eventFlag, Object event) {
        for (Listener listener : listeners) {
            listener.onEvent(eventTime, eventFlag, event);
        }
    }
}
