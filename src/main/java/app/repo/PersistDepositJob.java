/*
 * Two-argument coroutine block that calls Clock.persist with the captured clock, relay URL and
 * delay. create copies those captured values into a fresh job bound to a new continuation. invoke
 * builds such a job and runs its invokeSuspend with Unit at once. invokeSuspend does the persist
 * and returns Unit without suspending. Both kind branches do the same work throughout.
 */
package app.repo;

public final class PersistDepositJob extends td.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final Clock clock;
    public final String relayUrl;
    public final long delayMs;

    public PersistDepositJob(Clock clock, String str, long j, kotlin.coroutines.Continuation continuation, int kind) {
        // Arity 2 matches the Function2 form, where invoke receives a CoroutineScope and a
        // Continuation.
        super(2, continuation);
        this.kind = kind;
        this.clock = clock;
        this.relayUrl = str;
        this.delayMs = j;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new PersistDepositJob(this.clock, this.relayUrl, this.delayMs, continuation, 0);
            default:
                return new PersistDepositJob(this.clock, this.relayUrl, this.delayMs, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // invoke returns Unit without checking for COROUTINE_SUSPENDED. That holds because
                // invokeSuspend always completes in one pass and returns Unit.
                PersistDepositJob job = (PersistDepositJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = md.z_2.a;
                job.invokeSuspend(unit);
                return unit;
            default:
                PersistDepositJob job2 = (PersistDepositJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit2 = md.z_2.a;
                job2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                Object suspended = sd.a_2.COROUTINE_SUSPENDED;
                // ba.wb_2.b receives the incoming result before the persist call, so anything it
                // throws stops the persist.
                ba.wb_2.b(obj);
                Clock.persist(this.clock, this.relayUrl, this.delayMs);
                return md.z_2.a;
            }
            default: {
                Object suspended2 = sd.a_2.COROUTINE_SUSPENDED;
                ba.wb_2.b(obj);
                Clock.persist(this.clock, this.relayUrl, this.delayMs);
                return md.z_2.a;
            }
        }
    }
}
