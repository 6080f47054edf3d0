/*
 * Suspend lambda that publishes a MiningProgress, built from sequence, pageSize and timestamp,
 * into an EventPublisher's state flow. It writes only while the stored version still equals the
 * publisher's generation and the flow already holds a MiningProgress. Updates from an older
 * generation, or arriving after the state has moved to another type, are dropped. invoke makes a
 * fresh copy through create and runs it at once.
 */
package app.feed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ZapStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventPublisher store;
    /**
     * Generation captured when the job was built; compared with the publisher's current generation
     * before any write.
     */
    public final long version;
    public final int sequence;
    public final long timestamp;
    public final int pageSize;

    public ZapStateUpdate(EventPublisher store, long version, int sequence, long timestamp, int pageSize, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.version = version;
        this.sequence = sequence;
        this.timestamp = timestamp;
        this.pageSize = pageSize;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ZapStateUpdate(store, version, sequence, timestamp, pageSize, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        ZapStateUpdate cont = (ZapStateUpdate) create((CoroutineScope) value, (Continuation) value1);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EventPublisher eventPublisher = store;
        long j = version;
        // Built before taking the lock, so the locked section only checks and sets.
        MiningProgress threadMetadata = new MiningProgress(sequence, pageSize, timestamp);
        // Holding the publisher's monitor makes the check and the write one step for any code that
        // also synchronizes on it; for example, version 3 against generation 4 skips the write.
        synchronized (eventPublisher) {
            // Only publish if no newer generation has started meanwhile.
            if (j == eventPublisher.generation && (eventPublisher.mutableState.getValue() instanceof MiningProgress)) {
                MutableStateFlow state = eventPublisher.mutableState;
                state.getClass();
                state.setValue(threadMetadata);
            }
        }
        return Unit.INSTANCE;
    }
}
