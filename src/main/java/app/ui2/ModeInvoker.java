/*
 * Re-runs one of three row composables that each take two strings, chosen by mode, passing the
 * stored strings in order with a Composer and a changed value. The constructor's third int is
 * dropped.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeInvoker implements Function2 {
    public final int mode;
    public final String first;
    public final String second;
    public ModeInvoker(String target, String handler, int ignored, int mode) {
        this.mode = mode;
        this.first = target;
        this.second = handler;
    }
    @Override
    public Object invoke(Object p0, Object p22) {
        Composer composer = (Composer) p0;
        ((Integer) p22).getClass();
        switch (mode) {
            // Modes 0 and 1 use a fixed updateChangedFlags(7) for LabelRow and ModeratorRow; every
            // other mode reaches showStatRow with updateChangedFlags(1).
            case 0: { final String s = first; final String other = second; final int cVal = RecomposeScopeImplKt.updateChangedFlags(7); app.ui.EventRows.LabelRow(s, other, composer, cVal); break; }
            case 1: { final String current = first; final String cb = second; final int cVal = RecomposeScopeImplKt.updateChangedFlags(7); app.ui.ModeratorList.ModeratorRow(current, cb, composer, cVal); break; }
            default: { final String s = first; final String other = second; final int cVal = RecomposeScopeImplKt.updateChangedFlags(1); app.ui.SocialScreensKt.showStatRow(s, other, composer, cVal); break; }
        }
        return Unit.INSTANCE;
    }
}
