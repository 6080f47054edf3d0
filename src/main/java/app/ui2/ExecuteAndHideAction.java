package app.ui2;

import app.nostr2.DmMessage;

public final class ExecuteAndHideAction implements be.a_2 {

    public final int kind;
    public final be.c_2 action;
    public final DmMessage item;
    public final f1.y0 state;

    public ExecuteAndHideAction(be.c_2 action, DmMessage item, f1.y0 state, int kind) {
        this.kind = kind;
        this.action = action;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Both kinds do the same thing: clear the flag first, then run the action, so the
                // flag is already false if the action throws.
                MessageViews.setFlag(state, false);
                action.invoke(item);
                return md.z_2.a;
            }
            default: {
                MessageViews.setFlag(state, false);
                action.invoke(item);
                return md.z_2.a;
            }
        }
    }
}
