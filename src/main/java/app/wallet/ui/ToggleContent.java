/*
 * Passes the current boolean of a MutableState and a remembered change handler to a_2.a during
 * composition. Mode 0 and any other mode follow the same steps: skip when allowed, read the state,
 * and remember a QuickZapSettingsHandler keyed on relay inside a replace group. They differ only
 * in the handler's selector (6 or 7), the group key, and the extra ThemeKtKt.textFieldColors
 * argument.
 */
package app.wallet.ui;

import androidx.compose.material3.a_2;
import f1.l_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.repo.WispSettings;
import app.theme.ThemeKtKt;
import app.ui2.QuickZapSettingsHandler;

public final class ToggleContent implements Function2 {
    public final int mode;
    public final WispSettings relay;
    /**
     * Must hold a Boolean, because invoke unboxes getValue() directly, so a null or another type
     * throws.
     */
    public final MutableState checked;

    public ToggleContent(WispSettings relay, MutableState checked, int mode) {
        this.mode = mode;
        this.relay = relay;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                Function1 onCheckedChange;
                Composer composer2 = (Composer) composer;
                // When the low two bits of changed equal 2 and composer2.getSkipping() holds, nothing is
                // drawn and the method returns at once.
                if ((((Number) changed).intValue() & 0x3) == 0x2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                MutableState checkedState = this.checked;
                // Reading the state during composition lets Compose recompose this content when
                // the value changes.
                boolean isChecked = (Boolean) checkedState.getValue();
                // Each mode uses its own group key, so the two branches keep separate remembered
                // slots; startReplaceGroup must be matched by the endReplaceGroup below before
                // returning.
                composer2.startReplaceGroup(1884356032);
                WispSettings currentRelay = this.relay;
                boolean relayChanged = composer2.changed(currentRelay);
                Object remembered = composer2.rememberedValue();
                // The handler is rebuilt only when relay differs from the previous composition or
                // the remembered slot still equals l_2.a. Otherwise the cached instance is reused
                // across recompositions. checkedState is not a key, so passing a different
                // MutableState alone does not rebuild it.
                if (relayChanged || remembered == l_2.a) {
                    remembered = new QuickZapSettingsHandler(currentRelay, checkedState, 6);
                    composer2.updateRememberedValue(remembered);
                }
                onCheckedChange = (Function1) remembered;
                composer2.endReplaceGroup();
                a_2.a(isChecked, onCheckedChange, null, false, null, composer2, 0, 0x7C);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                Function1 onCheckedChange;
                Composer composer2 = (Composer) composer;
                // Same early return as mode 0 when the low two bits equal 2 and skipping is
                // allowed.
                if ((((Number) changed).intValue() & 0x3) == 0x2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                MutableState checkedState = this.checked;
                boolean isChecked = (Boolean) checkedState.getValue();
                composer2.startReplaceGroup(1884569704);
                WispSettings currentRelay = this.relay;
                boolean relayChanged = composer2.changed(currentRelay);
                Object remembered = composer2.rememberedValue();
                if (relayChanged || remembered == l_2.a) {
                    remembered = new QuickZapSettingsHandler(currentRelay, checkedState, 7);
                    composer2.updateRememberedValue(remembered);
                }
                onCheckedChange = (Function1) remembered;
                composer2.endReplaceGroup();
                // Unlike mode 0, this branch passes ThemeKtKt.textFieldColors(composer2, 0) as the
                // fifth argument and 0x5C rather than 0x7C as the last.
                a_2.a(isChecked, onCheckedChange, null, false, ThemeKtKt.textFieldColors(composer2, 0), composer2, 0, 0x5C);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
