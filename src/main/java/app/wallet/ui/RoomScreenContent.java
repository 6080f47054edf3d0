package app.wallet.ui;

import app.repo.EventRepository2;
import app.repo.LiveChatMessage;
import java.util.List;
import java.util.Map;

/**
 * Holds the arguments of one ChatScreen call so invoke can replay it. Every field is final and set
 * only in the constructor.
 */
public final class RoomScreenContent implements be.e_2 {
    public final LiveChatMessage account;
    public final List count;
    public final Map event;
    public final be.e_2 footer;
    public final boolean isMuted;
    public final boolean isOwner;
    public final EventRepository2 message;
    public final be.c_2 onDelete;
    public final be.f_2 onEdit;
    public final be.c_2 onPin;
    public final be.c_2 onReact;
    public final be.c_2 onRead;
    public final be.c_2 onSend;
    public final int position;
    public final String rooms;
    public final List settings;

    public RoomScreenContent(LiveChatMessage account, List settings, EventRepository2 message, String rooms, Map event, List count, be.c_2 onSend, be.c_2 onRead, be.f_2 onEdit, be.c_2 onDelete, be.c_2 onReact, be.c_2 onPin, be.e_2 footer, int position, boolean isOwner, boolean isMuted, int changed) {
        this.account = account;
        this.settings = settings;
        this.message = message;
        this.rooms = rooms;
        this.event = event;
        this.count = count;
        this.onSend = onSend;
        this.onRead = onRead;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onReact = onReact;
        this.onPin = onPin;
        this.footer = footer;
        this.position = position;
        this.isOwner = isOwner;
        this.isMuted = isMuted;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f1.p_2 composer = (f1.p_2) obj;
        int changed = f1.d_2.c0(1);
        // Argument order must follow ChatScreen's parameters exactly. Five callbacks share type
        // be.c_2, so swapping two still compiles but wires the wrong action. The flags passed on
        // are always f1.d_2.c0(1).
        ChatScreenKt.ChatScreen(this.account, this.settings, this.message, this.rooms, this.event, this.count, this.onSend, this.onRead, this.onEdit, this.onDelete, this.onReact, this.onPin, this.footer, this.position, this.isOwner, this.isMuted, composer, changed);
        return md.z_2.a;
    }
}
