/*
 * Passes the stored text to the stored callback when invoked and returns Unit. All four branches
 * of the switch do the same thing, so the variant has no effect.
 */
package app.wallet.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {
    public final int variant;
    public final Function1 source;
    public final String text;

    /**
     * Unlike the sibling actions, this constructor takes the variant first, then the text, then
     * the callback.
     */
    public StringCallbackAction(int i, String str, Function1 function1) {
        this.variant = i;
        this.source = function1;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        String str;
        Function1 function1;
        int i = this.variant;
        str = this.text;
        function1 = this.source;
        switch (i) {
            case 0:
                // Neither field is checked: a null callback throws NullPointerException, while
                // null text is passed through unchanged.
                function1.invoke(str);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(str);
                return Unit.INSTANCE;
            case 2:
                function1.invoke(str);
                return Unit.INSTANCE;
            default:
                function1.invoke(str);
                return Unit.INSTANCE;
        }
    }
}
