/*
 * Defers a call to PublicationDialogs.showEventStatus with a stored event, repository and changed
 * value until invoked with a composer. Every branch, including the default, makes the same call,
 * so kind does not alter what is drawn.
 */
package app.ui2;

import app.nostr2.NostrEvent;
import app.repo.EventRepository2;
import app.ui.PublicationDialogs;

public final class PreviewLambda implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final NostrEvent state;
    public final EventRepository2 info;
    /**
     * Changed bits come from the creator, and invoke ORs in 1 before passing them through
     * f1.d_2.c0.
     */
    public final int changed;

    public PreviewLambda(NostrEvent state, EventRepository2 info, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.info = info;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        switch (kind) {
            case 0: {
                // For example, a stored changed of 6 becomes 7 before the c0 call.
                int changedBits = f1.d_2.c0(changed | 1);
                PublicationDialogs.showEventStatus(state, info, composer, changedBits);
                return md.z_2.a;
            }
            case 1: {
                int changedBits = f1.d_2.c0(changed | 1);
                PublicationDialogs.showEventStatus(state, info, composer, changedBits);
                return md.z_2.a;
            }
            case 2: {
                int changedBits = f1.d_2.c0(changed | 1);
                PublicationDialogs.showEventStatus(state, info, composer, changedBits);
                return md.z_2.a;
            }
            case 3: {
                int changedBits = f1.d_2.c0(changed | 1);
                PublicationDialogs.showEventStatus(state, info, composer, changedBits);
                return md.z_2.a;
            }
            default: {
                int changedBits = f1.d_2.c0(changed | 1);
                PublicationDialogs.showEventStatus(state, info, composer, changedBits);
                return md.z_2.a;
            }
        }
    }
}
