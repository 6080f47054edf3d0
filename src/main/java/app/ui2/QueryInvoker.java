package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for four composables that take only a Modifier. Modes 0, 1 and 2 pick a target,
 * and any other value shows the sending-payment screen.
 */
public final class QueryInvoker implements Function2 {
    public final int mode;
    public final Modifier target;
    public QueryInvoker(Modifier target, int ignored, int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public Object invoke(Object p0, Object p22) {
        Composer composer = (Composer) p0;
        ((Integer) p22).getClass();
        switch (mode) {
            // Only this branch passes 7 to updateChangedFlags; the other three pass 1.
            case 0: { final Modifier target = this.target; final int cVal = RecomposeScopeImplKt.updateChangedFlags(7); app.ui.ZapViewKt.boltPulse(target, composer, cVal); break; }
            case 1: { final Modifier modifier = this.target; final int cVal = RecomposeScopeImplKt.updateChangedFlags(1); app.ui.PlayerControls.showWhenLoaded(modifier, composer, cVal); break; }
            case 2: { final Modifier modifier = this.target; final int cVal = RecomposeScopeImplKt.updateChangedFlags(1); app.ui2.NsecInput.NsecInputField(modifier, composer, cVal); break; }
            default: { final Modifier modifier = this.target; final int cVal = RecomposeScopeImplKt.updateChangedFlags(1); app.wallet.ui.InvoiceScreens.showSendingPayment(modifier, composer, cVal); break; }
        }
        return Unit.INSTANCE;
    }
}
