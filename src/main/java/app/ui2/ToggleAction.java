/*
 * Zero-argument action that clears or checks a shared MutableState flag and runs a stored action,
 * with mode picking one of 28 numbered cases or a default. The cases differ in which helper writes
 * the flag and what value it writes. They also differ in whether the action runs before or after
 * the write, and in whether the action is skipped when the flag is already set.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Set;

public final class ToggleAction implements Function0 {
    public final int mode;
    public final Function0 action;
    public final MutableState flag;
    public ToggleAction(Function0 action, MutableState flag, int mode) {
        this.mode = mode;
        this.action = action;
        this.flag = flag;
    }
    @Override
    public Object invoke() {
        final Unit unit = Unit.INSTANCE;
        final MutableState flag = this.flag;
        final Function0 action = this.action;
        switch (mode) {
            // Modes 0 and 1 run the action before clearing, so the action still sees the flag's
            // old value.
            case 0: action.invoke(); flag.setValue(Boolean.FALSE); return unit;
            case 1: action.invoke(); flag.setValue(Boolean.FALSE); return unit;
            // Modes 2 to 11 clear the flag through a helper before the action runs:
            // setRevealedState for 2 to 6 and writeBooleanState for 7 to 11.
            case 2: PostContentKt.setRevealedState(flag, false); action.invoke(); return unit;
            case 3: PostContentKt.setRevealedState(flag, false); action.invoke(); return unit;
            case 4: PostContentKt.setRevealedState(flag, false); action.invoke(); return unit;
            case 5: PostContentKt.setRevealedState(flag, false); action.invoke(); return unit;
            case 6: PostContentKt.setRevealedState(flag, false); action.invoke(); return unit;
            case 7: NoteUtilsKt.writeBooleanState(flag, false); action.invoke(); return unit;
            case 8: NoteUtilsKt.writeBooleanState(flag, false); action.invoke(); return unit;
            case 9: NoteUtilsKt.writeBooleanState(flag, false); action.invoke(); return unit;
            case 10: NoteUtilsKt.writeBooleanState(flag, false); action.invoke(); return unit;
            case 11: NoteUtilsKt.writeBooleanState(flag, false); action.invoke(); return unit;
            case 12: {
                Set sharedSet = NoteUtilsKt.sharedSet;
                flag.setValue(Boolean.FALSE);
                action.invoke();
                return unit;
            }
            case 13: flag.setValue(Boolean.FALSE); action.invoke(); return unit;
            case 14: flag.setValue(Boolean.FALSE); action.invoke(); return unit;
            // Mode 15 writes null rather than false, so anything reading this state must accept a
            // null value.
            case 15: flag.setValue(null); action.invoke(); return unit;
            case 16: {
                // Mode 16 is a one-shot guard: the action runs only on the change from false to
                // true, and a held null fails when unboxed.
                Boolean state = (Boolean) flag.getValue();
                boolean current = state;
                if (!current) {
                    Boolean newValue = Boolean.valueOf(true);
                    flag.setValue(newValue);
                    action.invoke();
                }
                return unit;
            }
            case 17: flag.setValue(Boolean.valueOf(false)); action.invoke(); return unit;
            case 18: flag.setValue(Boolean.valueOf(false)); action.invoke(); return unit;
            // Mode 19 and the default branch tolerate a null action; every other mode requires a
            // non-null one.
            case 19: {
                flag.setValue(Boolean.FALSE);
                if (action != null) {
                    action.invoke();
                }
                return unit;
            }
            case 20: flag.setValue(Boolean.valueOf(false)); action.invoke(); return unit;
            case 21: flag.setValue(Boolean.valueOf(false)); action.invoke(); return unit;
            case 22:
                // Modes 22 and 27 only read the flag, running the action when it is not set; they
                // never write it.
                if (!app.ui.InputDialogKt.readFlag(flag)) {
                    action.invoke();
                }
                return unit;
            // Modes 23 and 24 run the action first and clear the flag through setBooleanState
            // afterwards.
            case 23: action.invoke(); app.ui.SearchComposables.setBooleanState(flag, false); return unit;
            case 24: action.invoke(); app.ui.SearchComposables.setBooleanState(flag, false); return unit;
            case 25: app.wallet.ui.FocusDefaults.setFlag(flag, false); action.invoke(); return unit;
            case 26: app.wallet.ui.FocusDefaults.setFlag(flag, false); action.invoke(); return unit;
            case 27:
                if (!app.wallet.ui.FocusDefaults.isFlagSet(flag)) { action.invoke(); }
                return unit;
            default: app.wallet.ui.WalletFlags.setFlag(flag, false); if (action != null) { action.invoke(); } return unit;
        }
    }
}
