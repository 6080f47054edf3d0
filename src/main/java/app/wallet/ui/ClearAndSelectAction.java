/*
 * Handles picking a live chat message's sender. It first calls ChatScreenKt.updateFlag with
 * menuState and false, then passes the message's sender pubkey to onSelect, and returns the Unit
 * value from z_2.a.
 */
package app.wallet.ui;

import md.z_2;
import app.repo.LiveChatMessage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ClearAndSelectAction implements Function0 {
    public final int value;
    public final Function1 onSelect;
    public final LiveChatMessage message;
    public final MutableState menuState;

    public ClearAndSelectAction(Function1 callback, LiveChatMessage liveChatMessage, MutableState mutableState, int i) {
        this.value = i;
        this.onSelect = callback;
        this.message = liveChatMessage;
        this.menuState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same steps, so the value field does not change the result. Only
        // the order matters: the flag call is made before onSelect runs.
        switch (this.value) {
            case 0:
                ChatScreenKt.updateFlag(this.menuState, false);
                this.onSelect.invoke(this.message.getSenderPubkey());
                kotlin.Unit unit = z_2.a;
                return unit;
            default:
                ChatScreenKt.updateFlag(this.menuState, false);
                this.onSelect.invoke(this.message.getSenderPubkey());
                kotlin.Unit unit2 = z_2.a;
                return unit2;
        }
    }
}
