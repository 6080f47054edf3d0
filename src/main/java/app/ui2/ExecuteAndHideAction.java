/*
 * Runs a one-argument action on a stored DmMessage after setting a shared state flag to false
 * through FlagHelpers.setFlag.
 */
package app.ui2;

import app.nostr2.DmMessage;

public final class ExecuteAndHideAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final kotlin.jvm.functions.Function1 action;
    public final DmMessage item;
    public final androidx.compose.runtime.MutableState state;

    public ExecuteAndHideAction(kotlin.jvm.functions.Function1 action, DmMessage item, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.action = action;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches clear the flag first and then pass item to action, so action already sees
        // the flag as false, and kind does not change the outcome.
        switch (kind) {
            case 0: {
                app.wallet.ui.FlagHelpers.setFlag(state, false);
                action.invoke(item);
                return md.z_2.a;
            }
            default: {
                app.wallet.ui.FlagHelpers.setFlag(state, false);
                action.invoke(item);
                return md.z_2.a;
            }
        }
    }
}
