/*
 * Holds one MutableState and, when invoked, writes to it according to kind. Kinds 0, 1, 3-6, 9,
 * 13, 18-20 and 25 set false. Kinds 2, 7, 8, 11, 12, 16, 17 and 22-24 set true. Kinds 14, 21, 27
 * and 28 set null. Kinds 10, 15, 26, and any kind below 0 or above 28, flip the current Boolean.
 * Each branch returns md.z_2.a.
 */
package app.ui2;

import app.wallet.ui.ChatUiHelpers;

import java.text.SimpleDateFormat;

public final class ToggleStateAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the write in invoke. There is no range check, so any int is accepted, and unknown
     * values take the flip path.
     */
    public final int kind;
    /**
     * The writes in invoke store true, false or null in this state.
     */
    public final androidx.compose.runtime.MutableState flag;

    public ToggleStateAction(int i, androidx.compose.runtime.MutableState flag) {
        this.kind = i;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = md.z_2.a;
        androidx.compose.runtime.MutableState state = this.flag;
        switch (this.kind) {
            case 0:
                state.setValue(false);
                return unit;
            case 1:
                state.setValue(false);
                return unit;
            case 2:
                state.setValue(true);
                return unit;
            case 3:
                state.setValue(false);
                return unit;
            case 4:
                state.setValue(false);
                return unit;
            case 5:
                state.setValue(false);
                return unit;
            case 6:
                state.setValue(false);
                return unit;
            case 7:
                state.setValue(true);
                return unit;
            case 8:
                state.setValue(true);
                return unit;
            case 9:
                state.setValue(false);
                return unit;
            case 10:
                // Flip: the current value must be a non-null Boolean, or the cast or unboxing
                // throws. true becomes false, and false becomes true.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 11:
                state.setValue(true);
                return unit;
            case 12:
                state.setValue(true);
                return unit;
            case 13:
                state.setValue(false);
                return unit;
            case 14:
                // Stores null rather than false, so a flip branch run on this same state
                // afterwards would throw.
                state.setValue(null);
                return unit;
            case 15:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 16:
                state.setValue(true);
                return unit;
            case 17:
                state.setValue(true);
                return unit;
            case 18:
                state.setValue(false);
                // Only this kind touches shared static state. EmojiSheet.defaultOnSelect is cleared
                // after the flag is set to false, for every instance.
                EmojiSheet.defaultOnSelect = null;
                return unit;
            case 19:
                state.setValue(false);
                return unit;
            case 20:
                state.setValue(false);
                return unit;
            case 21:
                state.setValue(null);
                return unit;
            case 22:
                state.setValue(true);
                return unit;
            case 23:
                state.setValue(true);
                return unit;
            case 24:
                state.setValue(true);
                return unit;
            case 25:
                state.setValue(false);
                return unit;
            case 26:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 27:
                state.setValue(null);
                return unit;
            case 28:
                state.setValue(null);
                return unit;
            default:
                SimpleDateFormat simpleDateFormat = ChatUiHelpers.shortDateFormat;
                // Default branch: the same flip as kinds 10, 15 and 26, with the same non-null
                // Boolean requirement.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
        }
    }
}
