/*
 * SDK event listener that forwards an event only while it is still the repository's current
 * listener. It checks this by matching the timestamp it was built with against
 * SparkRepository.currentTimestamp. A matching event goes into a new SdkEventJob, while a stale
 * one is dropped and Unit is returned.
 */
package app.repo;

import vallazo.EventListener;
import vallazo.SdkEvent;

public final class SdkEventListener implements EventListener {
    public final long minTimestamp;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SparkRepository wallet;

    public SdkEventListener(long j, SparkRepository sparkRepository, kotlinx.coroutines.CoroutineScope coroutineScope) {
        this.minTimestamp = j;
        this.wallet = sparkRepository;
        this.scope = coroutineScope;
    }

    public final Object onEvent(SdkEvent sdkEvent, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = md.z_2.a;
        // Ignore events from a listener registered before the repository's current one.
        if (this.minTimestamp != this.wallet.currentTimestamp) {
            return unit;
        }
        // The event goes to a new SdkEventJob, built with the same timestamp and wallet, through
        // ne.c0_2.w on this listener's scope. onEvent then returns Unit.
        ne.c0_2.w(this.scope, null, null, new SdkEventJob(this.minTimestamp, this.wallet, sdkEvent, null), 3);
        return unit;
    }
}
