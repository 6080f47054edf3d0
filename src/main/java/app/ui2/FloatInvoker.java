/*
 * Re-runs NoteUtilsKt.showPollBar with a stored name, float scale, count and flag, in the
 * Function2(Composer, Integer) form the Compose runtime calls.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatInvoker implements Function2 {

    public final String name;
    public final float scale;
    public final int count;
    public final boolean flag;

    public FloatInvoker(String name, float scale, int count, boolean flag, int ignored) {
        this.name = name;
        this.scale = scale;
        this.count = count;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object p0, Object p22) {
        Composer composer = (Composer) p0;
        ((Integer) p22).getClass();
        final String s = name;
        // The constructor drops its last int, so the changed value here is always
        // updateChangedFlags(1), whatever the caller passed.
        final int i = RecomposeScopeImplKt.updateChangedFlags(1);
        NoteUtilsKt.showPollBar(s, scale, count, flag, composer, i);
        return Unit.INSTANCE;
    }
}
