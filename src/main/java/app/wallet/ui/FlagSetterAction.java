/*
 * Applies one fixed write to a Compose MutableState when invoked, with the write chosen by kind,
 * and returns Unit. Depending on kind it stores TRUE, FALSE, null or EmptyState.INSTANCE, flips
 * the current Boolean, or hands the state to FlagHelpers.setFlag with true or false. The caller
 * supplies the state. The flipping kinds read it before writing; the direct-write kinds never read
 * it.
 */
package app.wallet.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetterAction implements Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public FlagSetterAction(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 14, 18, 19 and 24 store FALSE. Kinds 1, 2, 3 and 6 store null. Kinds 4 and 5
        // store EmptyState.INSTANCE. Kinds 7, 10 to 13, 20, 23 and 25 and the default store TRUE.
        switch (kind) {
            case 0: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 1: {
                state.setValue(null);
                break;
            }
            case 2: {
                state.setValue(null);
                break;
            }
            case 3: {
                state.setValue(null);
                break;
            }
            case 4: {
                state.setValue(EmptyState.INSTANCE);
                break;
            }
            case 5: {
                state.setValue(EmptyState.INSTANCE);
                break;
            }
            case 6: {
                state.setValue(null);
                break;
            }
            case 7: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 8: {
                // Kinds 8 and 9 go through FlagHelpers.setFlag instead of writing directly,
                // passing true and false respectively.
                FlagHelpers.setFlag(state, true);
                break;
            }
            case 9: {
                FlagHelpers.setFlag(state, false);
                break;
            }
            case 10: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 11: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 12: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 13: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 14: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 15: {
                androidx.compose.runtime.MutableState state2 = this.state;
                // Flips the stored value, so TRUE becomes FALSE. The cast needs a Boolean already
                // in the state: a null value fails on unboxing with NullPointerException, and
                // another type fails with ClassCastException. Kinds 16, 17, 21 and 22 do the same.
                state2.setValue(!((Boolean) state2.getValue()));
                break;
            }
            case 16: {
                androidx.compose.runtime.MutableState state3 = this.state;
                state3.setValue(!((Boolean) state3.getValue()));
                break;
            }
            case 17: {
                androidx.compose.runtime.MutableState state4 = this.state;
                state4.setValue(!((Boolean) state4.getValue()));
                break;
            }
            case 18: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 19: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 20: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 21: {
                androidx.compose.runtime.MutableState state5 = this.state;
                state5.setValue(!((Boolean) state5.getValue()));
                break;
            }
            case 22: {
                androidx.compose.runtime.MutableState state6 = this.state;
                state6.setValue(!((Boolean) state6.getValue()));
                break;
            }
            case 23: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 24: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 25: {
                state.setValue(Boolean.TRUE);
                break;
            }
            // Reached by kind 26 and by any value with no case above, including negatives, since
            // the constructor accepts any int.
            default: {
                state.setValue(Boolean.TRUE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
