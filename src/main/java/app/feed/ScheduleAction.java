/*
 * Function taking a Long that starts a zap state update in the client's scope.
 */
package app.feed;

import app.repo.EventSubscription;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScheduleAction implements Function1 {
    public final EventSubscription client;
    public final EventPublisher owner;
    public final long delay;
    public final int drawable;
    public final int tint;

    public ScheduleAction(EventSubscription client, EventPublisher owner, long delay, int drawable, int tint) {
        this.client = client;
        this.owner = owner;
        this.delay = delay;
        this.drawable = drawable;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each call builds a ZapStateUpdate from the captured owner, delay, drawable and tint plus
        // the passed value, and gives it with client.getScope() to c0_2.w; p1 must be a non-null
        // Long.
        long value = (Long) p1;
        ZapStateUpdate zapStateUpdate = new ZapStateUpdate(this.owner, this.delay, this.drawable, value, this.tint, null);
        ne.c0_2.w(this.client.getScope(), null, null, zapStateUpdate, 3);
        return Unit.INSTANCE;
    }
}
