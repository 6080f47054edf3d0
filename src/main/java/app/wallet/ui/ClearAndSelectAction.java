package app.wallet.ui;

import app.repo.LiveChatMessage;
import be.a_2;
import be.c_2;
import app.multi.y0;
import md.z_2;

/**
 * Both branches are identical, so value has no effect. menuState is cleared before onSelect runs,
 * so the callback already sees the flag as false.
 */
public final class ClearAndSelectAction implements a_2 {
    public final int value;
    public final c_2 onSelect;
    public final LiveChatMessage message;
    public final y0 menuState;

    public ClearAndSelectAction(c_2 callback, LiveChatMessage liveChatMessage, y0 mutableState, int i) {
        this.value = i;
        this.onSelect = callback;
        this.message = liveChatMessage;
        this.menuState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.value) {
            case 0:
                ChatScreenKt.updateFlag(this.menuState, false);
                this.onSelect.invoke(this.message.senderPubkey);
                z_2 unit = z_2.a;
                return unit;
            default:
                ChatScreenKt.updateFlag(this.menuState, false);
                this.onSelect.invoke(this.message.senderPubkey);
                z_2 unit2 = z_2.a;
                return unit2;
        }
    }
}
