/*
 * Holds sixteen chat screen inputs captured at construction. When invoked with a Composer as the
 * first argument, it passes them in a fixed order to ChatScreenKt.ChatScreen, together with that
 * composer and the flags from f1.d_2.c0(1). All fields are final, so every call renders from the
 * same values, and invoke returns md.z_2.a each time.
 */
package app.wallet.ui;

import app.repo.EventRepository2;
import app.repo.LiveChatMessage;
import java.util.List;
import java.util.Map;

public final class RoomScreenContent implements kotlin.jvm.functions.Function2 {
    public final LiveChatMessage account;
    /**
     * count is a List, message is an EventRepository2 and settings is also a List. Only the
     * declared types, not the names, show what ChatScreen receives in each position.
     */
    public final List count;
    public final Map event;
    public final kotlin.jvm.functions.Function2 footer;
    public final boolean isMuted;
    public final boolean isOwner;
    public final EventRepository2 message;
    public final kotlin.jvm.functions.Function1 onDelete;
    public final kotlin.jvm.functions.Function3 onEdit;
    public final kotlin.jvm.functions.Function1 onPin;
    public final kotlin.jvm.functions.Function1 onReact;
    public final kotlin.jvm.functions.Function1 onRead;
    public final kotlin.jvm.functions.Function1 onSend;
    public final int position;
    public final String rooms;
    public final List settings;

    /**
     * Copies arguments to fields one to one without checks. position, isOwner and isMuted are
     * primitives and cannot be null, while every object argument may be.
     */
    public RoomScreenContent(LiveChatMessage account, List settings, EventRepository2 message, String rooms, Map event, List count, kotlin.jvm.functions.Function1 onSend, kotlin.jvm.functions.Function1 onRead, kotlin.jvm.functions.Function3 onEdit, kotlin.jvm.functions.Function1 onDelete, kotlin.jvm.functions.Function1 onReact, kotlin.jvm.functions.Function1 onPin, kotlin.jvm.functions.Function2 footer, int position, boolean isOwner, boolean isMuted, int changed) {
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
        // The cast throws if the first argument is not a Composer, so ChatScreen is never reached
        // in that case.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = f1.d_2.c0(1);
        // Argument order must follow ChatScreen's parameters exactly. Five callbacks share type
        // kotlin.jvm.functions.Function1, so swapping two still compiles but wires the wrong action. The flags passed on
        // are always f1.d_2.c0(1).
        ChatScreenKt.ChatScreen(this.account, this.settings, this.message, this.rooms, this.event, this.count, this.onSend, this.onRead, this.onEdit, this.onDelete, this.onReact, this.onPin, this.footer, this.position, this.isOwner, this.isMuted, composer, changed);
        // Returns md.z_2.a whatever ChatScreen did.
        return md.z_2.a;
    }
}
