/*
 * Re-runs ZapComponents.ZapChip with a stored name, enabled flag, long delay and callback, in the
 * Function2(Composer, Integer) form the Compose runtime calls.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimedActionInvoker implements Function2 {
    public final String name;
    public final boolean enabled;
    public final long delay;
    public final Function0 callback;
    public TimedActionInvoker(String name, boolean enabled, long delay, Function0 callback, int ignored) {
        this.name = name;
        this.enabled = enabled;
        this.delay = delay;
        this.callback = callback;
    }
    @Override
    public Object invoke(Object p0, Object p22) {
        Composer composer = (Composer) p0;
        ((Integer) p22).getClass();
        final String s = name;
        final boolean state_init = enabled;
        // The constructor drops its last int, so the changed value is always
        // updateChangedFlags(1).
        final int cVal = RecomposeScopeImplKt.updateChangedFlags(1);
        app.ui.ZapComponents.ZapChip(s, state_init, delay, callback, composer, cVal);
        return Unit.INSTANCE;
    }
}
