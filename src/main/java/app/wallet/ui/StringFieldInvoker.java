/*
 * Hands one of the three strings of a StringTriple to a callback when invoked, then returns Unit.
 */
package app.wallet.ui;

import app.repo.StringTriple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringFieldInvoker implements Function0 {
    // Selects which of the three strings is passed to the callback.
    public final int variant;
    public final Function1 callback;
    public final StringTriple source;

    /**
     * The triple's fields are read inside invoke(), so the string passed on is the one present at
     * call time, not at construction.
     */
    public StringFieldInvoker(Function1 function1, StringTriple stringTriple, int i) {
        variant = i;
        callback = function1;
        source = stringTriple;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    String first = source.first;
                    callback.invoke(first);
                    break;
                }
            case 1:
                {
                    String second = source.second;
                    callback.invoke(second);
                    break;
                }
            // Covers variant 2 and also any other value, negative or above 2, so all of these pass
            // the third string.
            default:
                {
                    String third = source.third;
                    callback.invoke(third);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
