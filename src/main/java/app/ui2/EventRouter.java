/*
 * Routes one user action on a note to a NoteActions handler: variant picks the handler, and the
 * event captured at construction supplies its argument. The handler is fetched through its getter
 * each time invoke runs, not at construction. Several variant numbers lead to the same handler.
 */
package app.ui2;

import app.nostr2.NostrEvent;

public final class EventRouter implements kotlin.jvm.functions.Function0 {
    /**
     * Codes 0 to 23 are handled explicitly. Any value of 24 or more, or any negative value, falls
     * to default and opens the author's profile, like codes 1 and 9.
     */
    public final int variant;
    public final NostrEvent event;
    public final NoteActions handlers;

    public EventRouter(NoteActions handlers, NostrEvent event, int variant) {
        this.variant = variant;
        this.handlers = handlers;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // The pubkey goes to block (0, 7, 14), profile (1, 9, default) and follow (6, 13, 19). The
        // whole event goes to repost (2, 10, 16), quote (3, 11, 17), zap (4, 12, 18) and reply (5,
        // 8, 23). The id goes to note click (15), add to list (20) and pin (21).
        switch (this.variant) {
            case 0:
                this.handlers.getOnBlockAuthor().invoke(this.event.getPubkey());
                break;
            case 1:
                this.handlers.getOnProfileClick().invoke(this.event.getPubkey());
                break;
            case 2:
                this.handlers.getOnRepost().invoke(this.event);
                break;
            case 3:
                this.handlers.getOnQuote().invoke(this.event);
                break;
            case 4:
                this.handlers.getOnZap().invoke(this.event);
                break;
            case 5:
                this.handlers.getOnReply().invoke(this.event);
                break;
            case 6:
                this.handlers.getOnFollowAuthor().invoke(this.event.getPubkey());
                break;
            case 7:
                this.handlers.getOnBlockAuthor().invoke(this.event.getPubkey());
                break;
            case 8:
                this.handlers.getOnReply().invoke(this.event);
                break;
            case 9:
                this.handlers.getOnProfileClick().invoke(this.event.getPubkey());
                break;
            case 10:
                this.handlers.getOnRepost().invoke(this.event);
                break;
            case 11:
                this.handlers.getOnQuote().invoke(this.event);
                break;
            case 12:
                this.handlers.getOnZap().invoke(this.event);
                break;
            case 13:
                this.handlers.getOnFollowAuthor().invoke(this.event.getPubkey());
                break;
            case 14:
                this.handlers.getOnBlockAuthor().invoke(this.event.getPubkey());
                break;
            case 15:
                this.handlers.getOnNoteClick().invoke(this.event.getId());
                break;
            case 16:
                this.handlers.getOnRepost().invoke(this.event);
                break;
            case 17:
                this.handlers.getOnQuote().invoke(this.event);
                break;
            case 18:
                this.handlers.getOnZap().invoke(this.event);
                break;
            case 19:
                this.handlers.getOnFollowAuthor().invoke(this.event.getPubkey());
                break;
            case 20:
                this.handlers.getOnAddToList().invoke(this.event.getId());
                break;
            case 21:
                this.handlers.getOnPin().invoke(this.event.getId());
                break;
            case 22:
                // Delete is the only handler that takes two arguments: the event id and its kind,
                // both read from the same captured event.
                kotlin.jvm.functions.Function2 onDelete = this.handlers.getOnDelete();
                NostrEvent nostrEvent = this.event;
                onDelete.invoke(nostrEvent.getId(), nostrEvent.getKind());
                break;
            case 23:
                this.handlers.getOnReply().invoke(this.event);
                break;
            default:
                this.handlers.getOnProfileClick().invoke(this.event.getPubkey());
                break;
        }
        // Any value the handler returns is dropped; invoke always returns md.z_2.a.
        return md.z_2.a;
    }
}
