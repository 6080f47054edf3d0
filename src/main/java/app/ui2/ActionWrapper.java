/*
 * A no-argument callback that stores its Request2 in the shared MutableState and then runs the
 * wrapped action, returning md.z_2.a. Both switch branches do the same two steps, whatever flags
 * holds.
 */
package app.ui2;

import app.repo.Request2;

public final class ActionWrapper implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 action;
    public final int flags;
    public final androidx.compose.runtime.MutableState state;
    public final Request2 value;

    public ActionWrapper(Request2 request2, kotlin.jvm.functions.Function0 action2, androidx.compose.runtime.MutableState mutableState, int i) {
        this.flags = i;
        this.value = request2;
        this.action = action2;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.flags) {
            case 0:
                // The state is written before the action runs, so an action that reads this state
                // sees the new value.
                this.state.setValue(this.value);
                this.action.invoke();
                return md.z_2.a;
            default:
                this.state.setValue(this.value);
                this.action.invoke();
                return md.z_2.a;
        }
    }
}
