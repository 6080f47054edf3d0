/*
 * Coroutine body with two variants; when run, it checks one condition once and calls
 * onIdleCallback if the condition holds, never suspending. Variant 0 tests a TranslationState
 * captured at construction, while variant 1 reads a Compose State at the moment it runs. create
 * copies the captured values into a fresh instance for each start, and invoke builds that copy and
 * runs it straight through.
 */
package app.ui2;

import app.repo.StatusKind;
import app.repo.TranslationState;

public final class IdleWatcherCoroutine extends td.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object target;
    /**
     * Has opposite meanings in the two variants: variant 0 fires only when it is true, variant 1
     * only when it is false.
     */
    public final boolean hasPendingActivation;
    public final kotlin.jvm.functions.Function0 onIdleCallback;
    public final int variant;

    public IdleWatcherCoroutine(boolean hasPendingActivation, TranslationState snapshot, kotlin.jvm.functions.Function0 onIdleCallback,
            kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.variant = 0;
        this.hasPendingActivation = hasPendingActivation;
        this.target = snapshot;
        this.onIdleCallback = onIdleCallback;
    }

    /**
     * The overloads are told apart by parameter types (TranslationState then Function0, or
     * Function0 then State), and which one is called alone fixes variant.
     */
    public IdleWatcherCoroutine(boolean hasPendingActivation, kotlin.jvm.functions.Function0 onIdleCallback, androidx.compose.runtime.State currentStatus,
            kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.variant = 1;
        this.hasPendingActivation = hasPendingActivation;
        this.onIdleCallback = onIdleCallback;
        this.target = currentStatus;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // Rebuilds through the same constructor that made this instance, so the copy keeps
        // variant, flag, target and callback and only gains the new completion.
        switch (this.variant) {
            case 0: {
                TranslationState snapshot = (TranslationState) this.target;
                kotlin.jvm.functions.Function0 onIdleCallback = this.onIdleCallback;
                return new IdleWatcherCoroutine(this.hasPendingActivation, snapshot, onIdleCallback, completion);
            }
            default: {
                androidx.compose.runtime.State currentStatus = (androidx.compose.runtime.State) this.target;
                kotlin.jvm.functions.Function0 onStart = this.onIdleCallback;
                return new IdleWatcherCoroutine(this.hasPendingActivation, onStart, currentStatus, completion);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // Both branches do the same thing: make a fresh copy through create, run its body once
        // with the Unit value, and return Unit rather than a suspension marker.
        switch (variant) {
            case 0:
                IdleWatcherCoroutine coroutine = (IdleWatcherCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = md.z_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            default:
                IdleWatcherCoroutine coroutine2 = (IdleWatcherCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit2 = md.z_2.a;
                coroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        kotlin.Unit unit = md.z_2.a;
        kotlin.jvm.functions.Function0 onIdleCallback2 = this.onIdleCallback;
        boolean hasPendingActivation2 = this.hasPendingActivation;
        Object snapshotOrStatus = this.target;
        switch (variant) {
            case 0: {
                Object coroutineSingletons = sd.a_2.COROUTINE_SUSPENDED;
                ba.wb_2.b(obj);
                // Fires only for a pending activation whose snapshot status is IDLE. Any other
                // status, or no pending activation, returns without calling back.
                if (hasPendingActivation2 && ((TranslationState) snapshotOrStatus).getStatus() == StatusKind.IDLE) {
                    onIdleCallback2.invoke();
                }
                return unit;
            }
            default: {
                Object coroutineSingletons2 = sd.a_2.COROUTINE_SUSPENDED;
                ba.wb_2.b(obj);
                // Reads the State when the coroutine runs, not when it was built. A null value
                // throws NullPointerException and a non-Boolean throws ClassCastException, in both
                // cases before any callback.
                if (((Boolean) ((androidx.compose.runtime.State) snapshotOrStatus).getValue()).booleanValue() && !hasPendingActivation2) {
                    onIdleCallback2.invoke();
                }
                return unit;
            }
        }
    }
}
