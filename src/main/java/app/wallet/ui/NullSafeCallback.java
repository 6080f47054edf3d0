/*
 * Passes a follow entry's pubkey to an optional callback; when the callback is null the call does
 * nothing and still returns Unit. Both variants behave the same.
 */
package app.wallet.ui;

import app.nostr2.FollowEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NullSafeCallback implements Function0 {
    public final int variant;
    public final Function1 action;
    public final FollowEntry entry;

    public NullSafeCallback(Function1 function1, FollowEntry followEntry, int i) {
        this.variant = i;
        this.action = function1;
        this.entry = followEntry;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function1 function1 = this.action;
                if (function1 != null) {
                    // Only the callback is null-checked; a null entry with a non-null callback
                    // throws NullPointerException here.
                    function1.invoke(this.entry.getPubkey());
                }
                return Unit.INSTANCE;
            default:
                Function1 callback = this.action;
                if (callback != null) {
                    callback.invoke(this.entry.getPubkey());
                }
                return Unit.INSTANCE;
        }
    }
}
