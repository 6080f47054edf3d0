/*
 * Suspend lambda that calls activate on the controller of a ComposerState. The index picks one of
 * five branches in create, invoke and invokeSuspend, and every branch does the same work, so the
 * index only decides which index the copy made by create carries. invoke makes a fresh copy
 * through create and runs it at once; the work finishes without suspending, and the result is
 * always Unit.
 */
package app.feed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IndexedFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed unchanged to every copy that create makes, so all copies act on the same controller.
     */
    public final ComposerState viewModel;
    /**
     * Copies made by create keep 0 to 3 as they are and turn any other value into 4; for example,
     * index 7 gives a copy with index 4.
     */
    public final int index;

    public IndexedFetchJob(ComposerState viewModel, Continuation completion, int index) {
        super(2, completion);
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (index) {
            case 0:
                return new IndexedFetchJob(viewModel, completion, 0);
            case 1:
                return new IndexedFetchJob(viewModel, completion, 1);
            case 2:
                return new IndexedFetchJob(viewModel, completion, 2);
            case 3:
                return new IndexedFetchJob(viewModel, completion, 3);
            // Negative indexes and indexes above 3 all land here and produce index 4.
            default:
                return new IndexedFetchJob(viewModel, completion, 4);
        }
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        int i = index;
        // The casts throw ClassCastException if the arguments are not a scope and a continuation.
        CoroutineScope coroutineScope = (CoroutineScope) value;
        Continuation comp = (Continuation) value1;
        switch (i) {
            case 0:
                // create returns a new job, so this instance's fields stay as they were.
                IndexedFetchJob cont = (IndexedFetchJob) create(coroutineScope, comp);
                Unit unit = Unit.INSTANCE;
                // The result of invokeSuspend is dropped and Unit is returned in its place;
                // invokeSuspend returns Unit in every branch anyway.
                cont.invokeSuspend(unit);
                return unit;
            case 1:
                IndexedFetchJob cont2 = (IndexedFetchJob) create(coroutineScope, comp);
                Unit unit2 = Unit.INSTANCE;
                cont2.invokeSuspend(unit2);
                return unit2;
            case 2:
                IndexedFetchJob cont3 = (IndexedFetchJob) create(coroutineScope, comp);
                Unit unit3 = Unit.INSTANCE;
                cont3.invokeSuspend(unit3);
                return unit3;
            case 3:
                IndexedFetchJob cont4 = (IndexedFetchJob) create(coroutineScope, comp);
                Unit unit4 = Unit.INSTANCE;
                cont4.invokeSuspend(unit4);
                return unit4;
            default:
                IndexedFetchJob cont5 = (IndexedFetchJob) create(coroutineScope, comp);
                Unit unit5 = Unit.INSTANCE;
                cont5.invokeSuspend(unit5);
                return unit5;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = index;
        Unit unit = Unit.INSTANCE;
        ComposerState composerState = viewModel;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the job was resumed with a failure, this rethrows it before activate can run.
                ResultKt.throwOnFailure(obj);
                // Each run calls activate once on the shared ComposerState's controller.
                composerState.controller.activate();
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                composerState.controller.activate();
                return unit;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                composerState.controller.activate();
                return unit;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                composerState.controller.activate();
                return unit;
            default:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                composerState.controller.activate();
                return unit;
        }
    }
}
