/*
 * Re-runs ZapComponents.ZapPill with a stored name, enabled flag, long delay, extra flag and two
 * callbacks, in the Function2(Composer, Integer) form.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimedFlagInvoker implements Function2 {

    public final String name;
    public final boolean enabled;
    public final long delay;
    public final boolean flag;
    public final Function0 first;
    public final Function0 second;

    /**
     * The trailing int is accepted but not stored.
     */
    public TimedFlagInvoker(String name, boolean enabled, long delay, boolean flag,
                            Function0 first, Function0 second, int ignored) {
        this.name = name;
        this.enabled = enabled;
        this.delay = delay;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object p0, Object p22) {
        Composer composer = (Composer) p0;
        ((Integer) p22).getClass();
        final String s = name;
        final boolean state_init = enabled;
        // With no stored flags, the changed value is always the fixed updateChangedFlags(1),
        // whatever the caller passed to the constructor.
        final int cVal = RecomposeScopeImplKt.updateChangedFlags(1);
        app.ui.ZapComponents.ZapPill(s, state_init, delay, flag, first, second, composer, cVal);
        return Unit.INSTANCE;
    }
}
