/*
 * Wraps one callback and one NostrEvent into a no-argument function. Its invoke passes the
 * callback a value taken from the event, chosen by the integer kind fixed at construction. Kinds
 * 0, 9, 10, 12, 13, 21 and 22 pass the event id string. Kinds 15, 19, 20, and every kind with no
 * case of its own, pass the event pubkey and skip the call when the callback is null. All other
 * listed kinds pass the whole event.
 */
package app.wallet.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.nostr2.NostrEvent;

public final class ClickAction implements Function0 {
    /**
     * Selects the branch in invoke and is fixed for the life of the object, so one instance always
     * hands the callback the same kind of argument.
     */
    public final int kind;
    /**
     * May be null only for kinds that reach a pubkey branch; the id and whole-event branches call
     * it without a null check, so a null there throws NullPointerException.
     */
    public final Function1 action;
    public final NostrEvent item;

    public ClickAction(Function1 action, NostrEvent item, int n) {
        this.kind = n;
        this.action = action;
        this.item = item;
    }

    /**
     * Calls action at most once and returns Unit.INSTANCE on every path; whatever the callback
     * itself returns is dropped.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Kind 0 reads item.getId() and hands that string, not the event, to the callback.
                String string = item.getId();
                action.invoke(string);
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1, like kinds 2 to 8, 11, 14, 16 to 18 and 23 to 25, hands over the
                // NostrEvent object itself.
                action.invoke(item);
                return Unit.INSTANCE;
            }
            case 2: {
                action.invoke(item);
                return Unit.INSTANCE;
            }
            case 3: {
                action.invoke(item);
                return Unit.INSTANCE;
            }
            case 4: {
                action.invoke(item);
                return Unit.INSTANCE;
            }
            case 5: {
                action.invoke(item);
                return Unit.INSTANCE;
            }
            case 6: {
                action.invoke(item);
                return Unit.INSTANCE;
            }
            case 7: {
                action.invoke(item);
                return Unit.INSTANCE;
            }
            case 8: {
                action.invoke(item);
                return Unit.INSTANCE;
            }
            case 9: {
                String string = item.getId();
                action.invoke(string);
                return Unit.INSTANCE;
            }
            case 10: {
                String string = item.getId();
                action.invoke(string);
                return Unit.INSTANCE;
            }
            case 11: {
                action.invoke(item);
                return Unit.INSTANCE;
            }
            case 12: {
                String string = item.getId();
                action.invoke(string);
                return Unit.INSTANCE;
            }
            case 13: {
                String string = item.getId();
                action.invoke(string);
                return Unit.INSTANCE;
            }
            case 14: {
                action.invoke(item);
                return Unit.INSTANCE;
            }
            case 15: {
                Function1 callback = action;
                // A null callback turns this branch into a no-op that still returns Unit, and
                // getPubkey is then never called.
                if (callback == null) return Unit.INSTANCE;
                String string = item.getPubkey();
                callback.invoke(string);
                return Unit.INSTANCE;
            }
            case 16: {
                action.invoke(item);
                return Unit.INSTANCE;
            }
            case 17: {
                action.invoke(item);
                return Unit.INSTANCE;
            }
            case 18: {
                action.invoke(item);
                return Unit.INSTANCE;
            }
            case 19: {
                Function1 callback = action;
                if (callback == null) return Unit.INSTANCE;
                String string = item.getPubkey();
                callback.invoke(string);
                return Unit.INSTANCE;
            }
            case 20: {
                Function1 callback = action;
                if (callback == null) return Unit.INSTANCE;
                String string = item.getPubkey();
                callback.invoke(string);
                return Unit.INSTANCE;
            }
            case 21: {
                String string = item.getId();
                action.invoke(string);
                return Unit.INSTANCE;
            }
            case 22: {
                String string = item.getId();
                action.invoke(string);
                return Unit.INSTANCE;
            }
            case 23: {
                action.invoke(item);
                return Unit.INSTANCE;
            }
            case 24: {
                action.invoke(item);
                return Unit.INSTANCE;
            }
            case 25: {
                action.invoke(item);
                return Unit.INSTANCE;
            }
        }
        // Reached by any kind with no case above, such as 26 or -1, and behaves exactly like kinds
        // 15, 19 and 20.
        Function1 callback = action;
        if (callback == null) return Unit.INSTANCE;
        String string = item.getPubkey();
        callback.invoke(string);
        return Unit.INSTANCE;
    }
}
