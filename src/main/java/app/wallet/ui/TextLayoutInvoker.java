/*
 * Two-argument function that forwards nine stored values, together with the Composer it receives,
 * to ChatComponents.ScrollableHeader, passing f1.d_2.c0(818110465) as the final argument.
 */
package app.wallet.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextLayoutInvoker implements Function2 {
    public final z.n1_2 state;
    public final long delta;
    public final long config;
    public final long code;
    public final float expiresAt;
    public final float originalMethod;
    public final Function0 background;
    public final String result;
    public final n1.b_2 content;

    /**
     * The three longs and two floats are passed on by position in the order given here, so
     * swapping two of the same type still compiles but sends the wrong value.
     */
    public TextLayoutInvoker(z.n1_2 xVar, long j, long j2, long j3, float f, float f2, Function0 function0, String str, n1.b_2 lambda, int i) {
        this.state = xVar;
        this.delta = j;
        this.config = j2;
        this.code = j3;
        this.expiresAt = f;
        this.originalMethod = f2;
        this.background = function0;
        this.result = str;
        this.content = lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number)obj2).intValue();
         ChatComponents.ScrollableHeader(this.state, this.delta, this.config, this.code, this.expiresAt, this.originalMethod, this.background, this.result, this.content, composer, f1.d_2.c0(818110465));
         return Unit.INSTANCE;
    }
}
