package ba;

import kotlin.ResultKt;

/** Kotlin's Result file (ResultKt), for the calls coroutine state machines make. */
public final class wb_2 {
    private wb_2() {
    }

    /** throwOnFailure: throws the exception a failed Result holds; does nothing otherwise. */
    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** createFailure(exception): the value of a failed Result. */
    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
