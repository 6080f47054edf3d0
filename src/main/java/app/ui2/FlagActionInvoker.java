/*
 * Re-runs ZapViewKt.zapPopup with a stored enabled flag, three callbacks and flags, in the
 * Function2(Composer, Integer) form. invoke forces the lowest bit of the stored flags on and runs
 * the result through updateChangedFlags before the call.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagActionInvoker implements Function2 {
    public final boolean enabled;
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final int flags;
    public FlagActionInvoker(boolean enabled, Function0 first, Function0 second, Function0 third, int flags) {
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }
    @Override
    public Object invoke(Object p0, Object s) {
        Composer composer = (Composer) p0;
        ((Integer) s).intValue();
        final int cVal = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        app.ui.ZapViewKt.zapPopup(enabled, first, second, third, composer, cVal);
        return Unit.INSTANCE;
    }
}
