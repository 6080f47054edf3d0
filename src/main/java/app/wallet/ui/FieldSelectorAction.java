/*
 * Forwards part of one stored Nostr event to a stored one-argument callback when it is invoked
 * with no arguments. The integer fixed at construction picks which part is sent: the event itself,
 * the string from getPubkey(), or the string from getId(). The getter runs anew on every
 * invocation. The callback's return value is dropped and Unit is returned.
 */
package app.wallet.ui;

import app.nostr2.NostrEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implements Function0 as a raw type, so an instance can be handed to code that expects a
 * no-argument Kotlin lambda.
 */
public final class FieldSelectorAction implements Function0 {
    // Selects whether the whole event, its id or its pubkey is passed on.
    public final int variant;
    /**
     * Raw Function1, because depending on the variant it receives either a NostrEvent or a String;
     * a callback typed to only one of them would throw ClassCastException for the other variants.
     */
    public final Function1 action;
    public final NostrEvent item;

    /**
     * Arguments come in the order callback, event, variant. None is validated, so a null callback
     * fails only when invoke() runs.
     */
    public FieldSelectorAction(Function1 function1, NostrEvent nostrEvent, int i) {
        this.variant = i;
        this.action = function1;
        this.item = nostrEvent;
    }

    @Override
    public final Object invoke() {
        NostrEvent nostrEvent;
        String str;
        // Variants 1, 7, 9, 10, 12, 14, 15, 19, 23 and 27 pass the pubkey; 5, 16, 17, 24 and 25
        // pass the id; every other value passes the whole event.
        switch (this.variant) {
            case 0:
                nostrEvent = this.item;
                this.action.invoke(nostrEvent);
                return Unit.INSTANCE;
            case 1:
                // If the event is null, this branch and every other getter branch throw
                // NullPointerException, while the whole-event branches pass null on to the
                // callback.
                str = this.item.getPubkey();
                this.action.invoke(str);
                return Unit.INSTANCE;
            case 2:
                nostrEvent = this.item;
                this.action.invoke(nostrEvent);
                return Unit.INSTANCE;
            case 3:
                nostrEvent = this.item;
                this.action.invoke(nostrEvent);
                return Unit.INSTANCE;
            case 4:
                nostrEvent = this.item;
                this.action.invoke(nostrEvent);
                return Unit.INSTANCE;
            case 5:
                str = this.item.getId();
                this.action.invoke(str);
                return Unit.INSTANCE;
            case 6:
                this.action.invoke(this.item);
                return Unit.INSTANCE;
            case 7:
                this.action.invoke(this.item.getPubkey());
                return Unit.INSTANCE;
            case 8:
                this.action.invoke(this.item);
                return Unit.INSTANCE;
            case 9:
                this.action.invoke(this.item.getPubkey());
                return Unit.INSTANCE;
            case 10:
                this.action.invoke(this.item.getPubkey());
                return Unit.INSTANCE;
            case 11:
                NostrEvent nostrEvent2 = this.item;
                this.action.invoke(nostrEvent2);
                return Unit.INSTANCE;
            case 12:
                this.action.invoke(this.item.getPubkey());
                return Unit.INSTANCE;
            case 13:
                NostrEvent nostrEvent3 = this.item;
                this.action.invoke(nostrEvent3);
                return Unit.INSTANCE;
            case 14:
                this.action.invoke(this.item.getPubkey());
                return Unit.INSTANCE;
            case 15:
                this.action.invoke(this.item.getPubkey());
                return Unit.INSTANCE;
            case 16:
                this.action.invoke(this.item.getId());
                return Unit.INSTANCE;
            case 17:
                this.action.invoke(this.item.getId());
                return Unit.INSTANCE;
            case 18:
                NostrEvent nostrEvent4 = this.item;
                this.action.invoke(nostrEvent4);
                return Unit.INSTANCE;
            case 19:
                String str2 = this.item.getPubkey();
                this.action.invoke(str2);
                return Unit.INSTANCE;
            case 20:
                NostrEvent nostrEvent5 = this.item;
                this.action.invoke(nostrEvent5);
                return Unit.INSTANCE;
            case 21:
                NostrEvent nostrEvent6 = this.item;
                this.action.invoke(nostrEvent6);
                return Unit.INSTANCE;
            case 22:
                NostrEvent nostrEvent7 = this.item;
                this.action.invoke(nostrEvent7);
                return Unit.INSTANCE;
            case 23:
                str = this.item.getPubkey();
                this.action.invoke(str);
                return Unit.INSTANCE;
            case 24:
                this.action.invoke(this.item.getId());
                return Unit.INSTANCE;
            case 25:
                str = this.item.getId();
                this.action.invoke(str);
                return Unit.INSTANCE;
            case 26:
                NostrEvent nostrEvent8 = this.item;
                this.action.invoke(nostrEvent8);
                return Unit.INSTANCE;
            case 27:
                str = this.item.getPubkey();
                this.action.invoke(str);
                return Unit.INSTANCE;
            case 28:
                this.action.invoke(this.item);
                return Unit.INSTANCE;
            // Reached for negative variants and for anything above 28, which therefore act like
            // the whole-event branches; for example, variant 40 passes the event.
            default:
                NostrEvent nostrEvent9 = this.item;
                this.action.invoke(nostrEvent9);
                return Unit.INSTANCE;
        }
    }
}
