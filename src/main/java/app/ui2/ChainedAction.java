/*
 * A no-argument callback that writes 0 into the captured holder through MutableHolder.update and
 * then runs the wrapped action, returning Unit. The holder has to be a MutableHolder at runtime,
 * or the cast throws ClassCastException.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.holders.Holder;
import app.holders.MutableHolder;

public final class ChainedAction implements Function0 {

    public final int variant;

    public final Holder holder;

    public final Function0 action;

    public ChainedAction(final Holder mutableState, final Function0 action, final int variant) {
        this.variant = variant;
        this.holder = mutableState;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((MutableHolder) this.holder).update(0);
                this.action.invoke();
                break;
            default:
                ((MutableHolder) this.holder).update(0);
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
