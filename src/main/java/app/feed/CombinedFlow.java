/*
 * A Flow with two modes set by the constructor. The form taking a Function3 sets classId 1 and
 * combines the upstream flow with a second state flow. The form taking a String and an
 * EventRepository2 sets classId 0 and forwards upstream values through a MultiCollector.
 */
package app.feed;

import app.events.MultiCollector;
import app.repo.EventRepository2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombinedFlow implements Flow {
    public final int classId;
    public final Flow upstream;
    public final Object value;
    public final Object transform;

    public CombinedFlow(Flow upstream, kotlinx.coroutines.flow.MutableStateFlow other, Function3 function3) {
        this.classId = 1;
        this.upstream = upstream;
        this.value = other;
        this.transform = (SuspendLambda) function3;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object obj = Unit.INSTANCE;
        Object obj2 = this.transform;
        Object obj3 = this.value;
        Flow flow = this.upstream;
        switch (this.classId) {
            case 0:
                // In mode 0 the upstream values go to a MultiCollector built from the downstream
                // collector, the string, the repository and tag 5.
                Object objCollect = flow.collect(new MultiCollector(collector, (String) obj3, (EventRepository2) obj2, 5), continuation);
                // Both branches return the suspension marker when collection suspended, so the
                // caller suspends too. Otherwise collection has finished and Unit is returned.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : obj;
            default:
                Flow[] flows = {flow, (Flow) obj3};
                // The transform is wrapped in SuspendLambdaAdapter and passed to re.c_2.a with
                // both flows, in upstream-then-second order.
                Object objCombine = re.c_2.a(new SuspendLambdaAdapter((Function3) (SuspendLambda) obj2, null), collector, continuation, flows);
                return objCombine == CoroutineSingletons.COROUTINE_SUSPENDED ? objCombine : obj;
        }
    }

    public CombinedFlow(kotlinx.coroutines.flow.MutableStateFlow upstream, String value, EventRepository2 transform) {
        this.classId = 0;
        this.upstream = upstream;
        this.value = value;
        this.transform = transform;
    }
}
