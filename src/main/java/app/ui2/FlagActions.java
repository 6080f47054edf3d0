/*
 * Sets, clears, nulls or flips one captured MutableState when invoked, with action choosing which.
 * Codes 15 and 16 instead push the negated state value into PlaybackController2's isPlayingState
 * and leave the state itself unchanged. Most codes are plain writes of true or false, and several
 * distinct codes do the same thing.
 */
package app.ui2;

import java.util.Set;

public final class FlagActions implements kotlin.jvm.functions.Function0 {
    /**
     * Codes 0 to 28 are listed. Any other value, including a negative one, takes default and
     * writes false.
     */
    public final int action;
    /**
     * Must hold a non-null Boolean for codes 0, 15, 16, 18 and 27, which unbox the current value.
     * Codes 7 and 13 store null, and after that those reads throw NullPointerException.
     */
    public final androidx.compose.runtime.MutableState state;

    public FlagActions(int action, androidx.compose.runtime.MutableState state) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        kotlin.Unit unit = md.z_2.a;
        androidx.compose.runtime.MutableState mutableState = this.state;
        switch (action) {
            case 0:
                // Toggles in place, e.g. TRUE becomes FALSE; codes 18 and 27 do the same.
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return unit;
            case 1:
                // Codes 1, 2 and 5 go through NoteUtilsKt.writeBooleanState rather than setValue;
                // code 1 passes true, and codes 2 and 5 pass false.
                NoteUtilsKt.writeBooleanState(mutableState, true);
                return unit;
            case 2:
                NoteUtilsKt.writeBooleanState(mutableState, false);
                return unit;
            case 3:
                // Codes 3, 6, 10, 14, 17, 20, 24 to 26, 28 and default write FALSE directly. Codes
                // 4, 8, 9, 11, 12, 19 and 21 to 23 write TRUE.
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                NoteUtilsKt.writeBooleanState(mutableState, false);
                return unit;
            case 6: {
                Set mediaExtensions = NoteUtilsKt.mediaExtensions;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 7:
                // Clears to null rather than false; code 13 does the same.
                mutableState.setValue(null);
                return unit;
            case 8:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 12:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 13:
                mutableState.setValue(null);
                return unit;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 15: {
                // The flow receives the inverse of this state, e.g. state TRUE sets isPlayingState
                // to FALSE. mutableState itself is only read.
                kotlinx.coroutines.flow.MutableStateFlow isPlayingState = PlaybackController2.INSTANCE.isPlayingState();
                androidx.compose.runtime.CompositionLocal typography = b1.yf.a;
                Boolean newValue = !(Boolean) mutableState.getValue();
                isPlayingState.setValue(newValue);
                return unit;
            }
            case 16: {
                // Same as code 15.
                kotlinx.coroutines.flow.MutableStateFlow isPlayingState = PlaybackController2.INSTANCE.isPlayingState();
                androidx.compose.runtime.CompositionLocal typography = b1.yf.a;
                Boolean newValue = !(Boolean) mutableState.getValue();
                isPlayingState.setValue(newValue);
                return unit;
            }
            case 17: {
                androidx.compose.runtime.CompositionLocal typography = b1.yf.a;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 18:
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return unit;
            case 19:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 22:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 24:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 27:
                // Code 27 reads the value as a Boolean before negating it.
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return unit;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
