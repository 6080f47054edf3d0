/*
 * Suspend lambda of arity one whose body only rethrows a failed input and returns Unit. invoke
 * uses create to build a fresh copy bound to the continuation it is given. It then runs that
 * copy's body once with Unit and returns Unit.
 */
package app.repo;

import kotlin.coroutines.Continuation;
import app.coroutines2.ArityContinuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StartSuspendLambda extends ArityContinuation implements Function1<Object, Object> {
    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new StartSuspendLambda(1, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        StartSuspendLambda lambda = (StartSuspendLambda) create((Continuation<?>) obj);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure Result passed in is thrown here; any other value, including the Unit from
        // invoke, is ignored.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public StartSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
