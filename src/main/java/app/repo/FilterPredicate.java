/*
 * java.util.function.Predicate adapter that runs a Kotlin one-argument callback and unboxes the
 * Boolean it returns.
 */
package app.repo;

import app.feed.DispatchLambda3;
import app.relay.RelayLambda;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public FilterPredicate(int kind, kotlin.jvm.functions.Function1 callback) { this.kind = kind; this.callback = callback; }

    public final boolean test(Object o) {
        // Kind 0 casts the callback to DispatchLambda3 and any other kind casts it to RelayLambda.
        // A callback of the other type throws ClassCastException, and a null result throws on
        // unboxing.
        switch (this.kind) {
            case 0:
                return (Boolean)((DispatchLambda3)this.callback).invoke(o);
            default:
                return (Boolean)((RelayLambda)this.callback).invoke(o);
        }
    }
}
