/*
 * Adapts a one-argument callback and a Nostr event into a no-argument action whose kind, fixed at
 * construction, decides what the callback receives. Kinds 4 and 9 hand over the event id, kinds 7,
 * 8 and 10 its pubkey, and the other numbered kinds the event itself. Any other kind, including
 * the 14 set by the two-argument constructor, takes the null-checked default path.
 */
package app.wallet.ui;

import kotlin.Unit;
import app.nostr2.NostrEvent;
import functions.Action;
import kotlin.jvm.functions.Function1;

public final class CallbackAction implements Action {
    public final int kind;
    public final Function1 callback;
    public final NostrEvent target;

    /**
     * The kind is the caller's selector; every value outside 0 to 13 shares the default branch.
     */
    public CallbackAction(Function1 callback, NostrEvent target, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.target = target;
    }


    @Override
    public final Object invoke() {
        // Every branch returns Unit.INSTANCE, so callers only observe the callback's side effect.
        switch (this.kind) {
            case 0:
                callback.invoke(target);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(target);
                return Unit.INSTANCE;
            case 2:
                callback.invoke(target);
                return Unit.INSTANCE;
            case 3:
                callback.invoke(target);
                return Unit.INSTANCE;
            // Kinds that read getId or getPubkey need a non-null target, since calling either on
            // null throws.
            case 4:
                callback.invoke(target.getId());
                return Unit.INSTANCE;
            case 5:
                callback.invoke(target);
                return Unit.INSTANCE;
            case 6:
                callback.invoke(target);
                return Unit.INSTANCE;
            case 7:
                callback.invoke(target.getPubkey());
                return Unit.INSTANCE;
            case 8:
                callback.invoke(target.getPubkey());
                return Unit.INSTANCE;
            case 9:
                callback.invoke(target.getId());
                return Unit.INSTANCE;
            case 10:
                callback.invoke(target.getPubkey());
                return Unit.INSTANCE;
            case 11:
                callback.invoke(target);
                return Unit.INSTANCE;
            case 12:
                callback.invoke(target);
                return Unit.INSTANCE;
            case 13:
                callback.invoke(target);
                return Unit.INSTANCE;
            default:
                // Only forwards the target when one is present.
                NostrEvent event = target;
                if (event != null) {
                    callback.invoke(event);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 14 has no case, so these actions always reach default and skip the callback when the
     * target is null.
     */
    public CallbackAction(NostrEvent target, Function1 callback) {
        this.kind = 14;
        this.target = target;
        this.callback = callback;
    }
}
