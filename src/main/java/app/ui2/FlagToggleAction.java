/*
 * Sets, clears, flips or empties a single Compose MutableState when invoked with no arguments,
 * choosing the operation by the kind fixed at construction. Kinds 12, 13, 16, 17, 18, 22 and 28
 * flip the current value, and 14, 15 and 23 store null. Kinds 0, 2, 4, 5, 8, 10, 19, 21 and 25
 * store true. Every other kind, including any value outside 0 to 28, stores false.
 */
package app.ui2;

public final class FlagToggleAction implements kotlin.jvm.functions.Function0 {

    /**
     * Chooses the branch in invoke and never changes after construction.
     */
    public final int kind;
    /**
     * The caller's own state object is kept, so every write here is what other readers of that
     * state observe.
     */
    public final androidx.compose.runtime.MutableState state;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                state.setValue(Boolean.TRUE);
                return md.z_2.a;
            }
            case 1: {
                state.setValue(Boolean.FALSE);
                return md.z_2.a;
            }
            case 2: {
                state.setValue(Boolean.TRUE);
                return md.z_2.a;
            }
            case 3: {
                state.setValue(Boolean.FALSE);
                return md.z_2.a;
            }
            case 4: {
                state.setValue(Boolean.TRUE);
                return md.z_2.a;
            }
            case 5: {
                state.setValue(Boolean.TRUE);
                return md.z_2.a;
            }
            case 6: {
                state.setValue(Boolean.FALSE);
                return md.z_2.a;
            }
            case 7: {
                // A primitive false autoboxes to Boolean.FALSE, so this stores the same value as
                // the kinds that write Boolean.FALSE.
                state.setValue(false);
                return md.z_2.a;
            }
            case 8: {
                state.setValue(true);
                return md.z_2.a;
            }
            case 9: {
                state.setValue(Boolean.FALSE);
                return md.z_2.a;
            }
            case 10: {
                state.setValue(Boolean.TRUE);
                return md.z_2.a;
            }
            case 11: {
                state.setValue(Boolean.FALSE);
                return md.z_2.a;
            }
            case 12: {
                // Flipping casts the current value to Boolean and unboxes it, so a null value
                // throws NullPointerException and a non-Boolean value throws ClassCastException.
                // The toggle kinds need the state to hold a Boolean.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return md.z_2.a;
            }
            case 13: {
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return md.z_2.a;
            }
            case 14: {
                // Storing null means the state must accept null, and a toggle kind run afterwards
                // on the same state would fail when it unboxes.
                state.setValue(null);
                return md.z_2.a;
            }
            case 15: {
                state.setValue(null);
                return md.z_2.a;
            }
            case 16: {
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return md.z_2.a;
            }
            case 17: {
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return md.z_2.a;
            }
            case 18: {
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return md.z_2.a;
            }
            case 19: {
                state.setValue(true);
                return md.z_2.a;
            }
            case 20: {
                state.setValue(false);
                return md.z_2.a;
            }
            case 21: {
                state.setValue(Boolean.TRUE);
                return md.z_2.a;
            }
            case 22: {
                // This is the same flip as the other toggle kinds, written with an auto-unboxing
                // local; for example, true becomes false.
                boolean isVisible = (Boolean) state.getValue();
                state.setValue(!isVisible);
                return md.z_2.a;
            }
            case 23: {
                state.setValue(null);
                return md.z_2.a;
            }
            case 24: {
                state.setValue(false);
                return md.z_2.a;
            }
            case 25: {
                state.setValue(Boolean.TRUE);
                return md.z_2.a;
            }
            case 26: {
                state.setValue(Boolean.FALSE);
                return md.z_2.a;
            }
            case 27: {
                state.setValue(Boolean.FALSE);
                return md.z_2.a;
            }
            case 28: {
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return md.z_2.a;
            }
            default: {
                // Any unlisted kind, such as 29 or a negative number, falls here and stores false.
                state.setValue(Boolean.FALSE);
                return md.z_2.a;
            }
        }
    }

    public FlagToggleAction(int k, androidx.compose.runtime.MutableState mutableState) {
        kind = k;
        state = mutableState;
    }
}
