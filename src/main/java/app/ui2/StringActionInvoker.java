/*
 * Re-runs NoteUtilsKt.showActionRow with a stored name, two booleans and a callback, in the
 * Function2(Composer, Integer) form.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringActionInvoker implements Function2 {
    public final String name;
    public final boolean enabled;
    public final boolean flag;
    public final Function0 callback;
    public final int flags;
    public StringActionInvoker(String name, boolean enabled, boolean flag, Function0 callback, int flags) {
        this.name = name;
        this.enabled = enabled;
        this.flag = flag;
        this.callback = callback;
        this.flags = flags;
    }
    @Override
    public Object invoke(Object p0, Object p22) {
        Composer composer = (Composer) p0;
        ((Integer) p22).getClass();
        // The stored flags get their lowest bit forced on before updateChangedFlags, so a stored
        // 4, for example, goes in as 5.
        final int cVal = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        NoteUtilsKt.showActionRow(name, enabled, flag, callback, composer, cVal);
        return Unit.INSTANCE;
    }
}
