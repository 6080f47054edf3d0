/*
 * Exposes a Kotlin two-argument function as a java.util.function.BiFunction. The kind decides
 * whether the result is returned as an Integer or a Long.
 */
package app.relay;

import connection.StateLambda;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

public final class BiFunctionAdapter implements BiFunction {
    public final int kind;
    public final Function2 function;

    public BiFunctionAdapter(Function2 function2, int kind) {
        this.kind = kind;
        this.function = function2;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The wrapped function must in fact be a StateLambda, or this cast throws
                // ClassCastException.
                return (Integer) ((StateLambda) this.function).invoke(obj, obj2);
            default:
                return (Long) ((StateLambda) this.function).invoke(obj, obj2);
        }
    }
}
