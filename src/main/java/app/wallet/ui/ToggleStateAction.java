/*
 * Holds a single MutableState and, when invoked, changes it in the way picked by value at
 * construction. Many kinds set it to false, some to true, some to null, some flip the current
 * Boolean, and four go through helper functions. An instance performs only its one change; several
 * instances may share the same state, each with a different value.
 */
package app.wallet.ui;

import md.z_2;
import app.ui.RelayScreenKt2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ToggleStateAction implements Function0 {
    public final int value;
    public final MutableState state;

    public ToggleStateAction(int i, MutableState mutableState) {
        this.value = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // False: 0, 5, 6, 7, 8, 11, 12, 19, 21, 26, 27 and 28. True: 4, 15, 16, 17, 25, and any
        // value not listed, such as 29 or -1. Null: 9, 10, 13 and 14. Flip: 3, 22, 23 and 24.
        switch (this.value) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                kotlin.Unit unit = z_2.a;
                return unit;
            case 1:
                // Kinds 1 and 2 do not write the state directly; they call
                // RelayScreenKt2.setConnectPending with true and false.
                RelayScreenKt2.setConnectPending(this.state, true);
                kotlin.Unit unit2 = z_2.a;
                return unit2;
            case 2:
                RelayScreenKt2.setConnectPending(this.state, false);
                kotlin.Unit unit3 = z_2.a;
                return unit3;
            case 3:
                MutableState mutableState = this.state;
                // Flipping reads the current value as a Boolean, so a state holding null, as kinds
                // 9, 10, 13 and 14 leave it, throws NullPointerException here on unboxing.
                // Otherwise true becomes false and false becomes true.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                kotlin.Unit unit4 = z_2.a;
                return unit4;
            case 4:
                this.state.setValue(Boolean.TRUE);
                kotlin.Unit unit5 = z_2.a;
                return unit5;
            case 5:
                this.state.setValue(Boolean.FALSE);
                kotlin.Unit unit6 = z_2.a;
                return unit6;
            case 6:
                this.state.setValue(Boolean.FALSE);
                kotlin.Unit unit7 = z_2.a;
                return unit7;
            case 7:
                this.state.setValue(Boolean.FALSE);
                kotlin.Unit unit8 = z_2.a;
                return unit8;
            case 8:
                this.state.setValue(Boolean.FALSE);
                kotlin.Unit unit9 = z_2.a;
                return unit9;
            case 9:
                // Setting null leaves the state empty rather than false, so readers can tell the
                // two apart. A flip on this state afterwards would fail, as described for the flip
                // kinds.
                this.state.setValue(null);
                kotlin.Unit unit10 = z_2.a;
                return unit10;
            case 10:
                this.state.setValue(null);
                kotlin.Unit unit11 = z_2.a;
                return unit11;
            case 11:
                this.state.setValue(Boolean.FALSE);
                kotlin.Unit unit12 = z_2.a;
                return unit12;
            case 12:
                this.state.setValue(Boolean.FALSE);
                kotlin.Unit unit13 = z_2.a;
                return unit13;
            case 13:
                this.state.setValue(null);
                kotlin.Unit unit14 = z_2.a;
                return unit14;
            case 14:
                this.state.setValue(null);
                kotlin.Unit unit15 = z_2.a;
                return unit15;
            case 15:
                this.state.setValue(Boolean.TRUE);
                kotlin.Unit unit16 = z_2.a;
                return unit16;
            case 16:
                this.state.setValue(Boolean.TRUE);
                kotlin.Unit unit17 = z_2.a;
                return unit17;
            case 17:
                this.state.setValue(Boolean.TRUE);
                kotlin.Unit unit18 = z_2.a;
                return unit18;
            case 18:
                // Kinds 18 and 20 route through ChatComponents.setBoolState with true and false
                // instead of calling setValue.
                ChatComponents.setBoolState(this.state, true);
                kotlin.Unit unit19 = z_2.a;
                return unit19;
            case 19:
                this.state.setValue(Boolean.FALSE);
                kotlin.Unit unit20 = z_2.a;
                return unit20;
            case 20:
                ChatComponents.setBoolState(this.state, false);
                kotlin.Unit unit21 = z_2.a;
                return unit21;
            case 21:
                this.state.setValue(Boolean.FALSE);
                kotlin.Unit unit22 = z_2.a;
                return unit22;
            case 22:
                MutableState mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                kotlin.Unit unit23 = z_2.a;
                return unit23;
            case 23:
                MutableState mutableState3 = this.state;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                kotlin.Unit unit24 = z_2.a;
                return unit24;
            case 24:
                MutableState mutableState4 = this.state;
                mutableState4.setValue(Boolean.valueOf(!((Boolean) mutableState4.getValue()).booleanValue()));
                kotlin.Unit unit25 = z_2.a;
                return unit25;
            case 25:
                this.state.setValue(Boolean.TRUE);
                kotlin.Unit unit26 = z_2.a;
                return unit26;
            case 26:
                this.state.setValue(Boolean.FALSE);
                kotlin.Unit unit27 = z_2.a;
                return unit27;
            case 27:
                this.state.setValue(Boolean.FALSE);
                kotlin.Unit unit28 = z_2.a;
                return unit28;
            case 28:
                this.state.setValue(Boolean.FALSE);
                kotlin.Unit unit29 = z_2.a;
                return unit29;
            // The default branch covers 29 and every value outside 0 to 28, and all of them set
            // the state to true.
            default:
                this.state.setValue(Boolean.TRUE);
                kotlin.Unit unit30 = z_2.a;
                return unit30;
        }
    }
}
