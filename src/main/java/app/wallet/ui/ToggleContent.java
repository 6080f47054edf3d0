package app.wallet.ui;

import androidx.compose.material3.a_2;
import app.multi.l_2;
import app.multi.p_2;
import app.multi.y0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.repo.WispSettings;
import app.theme.ThemeKt;
import app.ui2.QuickZapSettingsHandler;

/**
 * Switch content for a relay setting. Both modes draw the same switch and differ only in the
 * handler variant and the colors.
 */
public final class ToggleContent implements Function2 {
    public final int mode;
    public final WispSettings relay;
    public final y0 checked;

    public ToggleContent(WispSettings relay, y0 checked, int mode) {
        this.mode = mode;
        this.relay = relay;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Mode 0 builds handler variant 6 with default colors. Every other mode builds variant 7
        // and passes ThemeKt.textFieldColors.
        switch (mode) {
            case 0: {
                Function1 onCheckedChange;
                p_2 composer2 = (p_2) composer;
                // When the low two bits of changed equal 2 and composer2.C() holds, nothing is
                // drawn and the method returns at once.
                if ((((Number) changed).intValue() & 0x3) == 0x2 && composer2.C()) {
                    composer2.Q();
                    return Unit.INSTANCE;
                }
                y0 checkedState = this.checked;
                boolean isChecked = (Boolean) checkedState.getValue();
                composer2.W(1884356032);
                WispSettings currentRelay = this.relay;
                // Only the relay is compared here. A new checked holder that comes with the same
                // relay keeps the earlier handler and the holder captured with it.
                boolean relayChanged = composer2.h(currentRelay);
                Object remembered = composer2.M();
                // A handler is built only on a relay change or when the stored value is the l_2.a
                // marker. Otherwise the stored instance is reused across recompositions.
                if (relayChanged || remembered == l_2.a) {
                    remembered = new QuickZapSettingsHandler(currentRelay, checkedState, 6);
                    composer2.g0(remembered);
                }
                onCheckedChange = (Function1) remembered;
                composer2.p(false);
                a_2.a(isChecked, onCheckedChange, null, false, null, composer2, 0, 0x7C);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                Function1 onCheckedChange;
                p_2 composer2 = (p_2) composer;
                if ((((Number) changed).intValue() & 0x3) == 0x2 && composer2.C()) {
                    composer2.Q();
                    return Unit.INSTANCE;
                }
                y0 checkedState = this.checked;
                boolean isChecked = (Boolean) checkedState.getValue();
                composer2.W(1884569704);
                WispSettings currentRelay = this.relay;
                boolean relayChanged = composer2.h(currentRelay);
                Object remembered = composer2.M();
                if (relayChanged || remembered == l_2.a) {
                    remembered = new QuickZapSettingsHandler(currentRelay, checkedState, 7);
                    composer2.g0(remembered);
                }
                onCheckedChange = (Function1) remembered;
                composer2.p(false);
                // This call also passes a colors value, and its last int differs from mode 0. Copy
                // that int only together with the same argument list.
                a_2.a(isChecked, onCheckedChange, null, false, ThemeKt.textFieldColors(composer2), composer2, 0, 0x5C);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
