/*
 * A two-argument suspend lambda that returns the Boolean it is given. invoke builds a fresh
 * instance through create, which stores the Boolean in Z$0, and runs its invokeSuspend at once
 * with Unit. invokeSuspend rethrows a failure result and otherwise returns the stored Boolean. All
 * six classIds behave alike, so the id only decides which id a created copy carries.
 */
package app.feed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TranslationState extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Boolean captured by create, which invokeSuspend returns.
     */
    public boolean Z$0;
    public final int classId;

    /**
     * The arity is passed to SuspendLambda. create always uses 2.
     */
    public TranslationState(int arity, int classId, Continuation continuation) {
        super(arity, continuation);
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        // The first argument must be a Boolean and the second a Continuation. create unboxes the
        // first, so a null first argument throws NullPointerException.
        Boolean bool = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // The lambda has no suspension point, so the Boolean itself is returned rather
                // than the suspension marker.
                return ((TranslationState) create(bool, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((TranslationState) create(bool, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((TranslationState) create(bool, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((TranslationState) create(bool, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((TranslationState) create(bool, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TranslationState) create(bool, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when obj carries a failure. The Unit passed by invoke goes through
                // unchanged.
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(this.Z$0);
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(this.Z$0);
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(this.Z$0);
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(this.Z$0);
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(this.Z$0);
            default:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(this.Z$0);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A copy keeps classId 0 to 4. Any other id, such as 7, produces a copy with id 5, which
        // behaves the same.
        switch (this.classId) {
            case 0:
                TranslationState translationState = new TranslationState(2, 0, continuation);
                translationState.Z$0 = ((Boolean) obj).booleanValue();
                return translationState;
            case 1:
                TranslationState translationState2 = new TranslationState(2, 1, continuation);
                translationState2.Z$0 = ((Boolean) obj).booleanValue();
                return translationState2;
            case 2:
                TranslationState translationState3 = new TranslationState(2, 2, continuation);
                translationState3.Z$0 = ((Boolean) obj).booleanValue();
                return translationState3;
            case 3:
                TranslationState translationState4 = new TranslationState(2, 3, continuation);
                translationState4.Z$0 = ((Boolean) obj).booleanValue();
                return translationState4;
            case 4:
                TranslationState translationState5 = new TranslationState(2, 4, continuation);
                translationState5.Z$0 = ((Boolean) obj).booleanValue();
                return translationState5;
            default:
                TranslationState translationState6 = new TranslationState(2, 5, continuation);
                translationState6.Z$0 = ((Boolean) obj).booleanValue();
                return translationState6;
        }
    }
}
