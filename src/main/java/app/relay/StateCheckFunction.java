/*
 * A suspend predicate that joins a LoadState with a Boolean flag and never actually suspends.
 */
package app.relay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class StateCheckFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean enabled;
    public LoadState state;

    public StateCheckFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call builds a new instance to hold the arguments, so instances share no state. Its
        // invokeSuspend then runs at once and returns the result directly.
        LoadState loadState = (LoadState) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Continuation continuation = (Continuation) obj3;
        StateCheckFunction stateCheckFunction = new StateCheckFunction(3, continuation);
        stateCheckFunction.state = loadState;
        stateCheckFunction.enabled = booleanValue;
        return stateCheckFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj is a failure result, this rethrows it before the state is checked.
        ResultKt.throwOnFailure(obj);
        LoadState state = this.state;
        // Returns true when the flag is false or the state is TorConnected. For example,
        // (StartingState(40), true) gives false, and any state with false gives true.
        return Boolean.valueOf((state instanceof TorStatus.TorConnected) || !this.enabled);
    }
}
