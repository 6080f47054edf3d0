package app.ui2;

import app.nostr2.NostrEvent;

import java.util.Set;

/**
 * Both variants clear the loading flag and then hand the session event's JSON to owner as text.
 */
public final class ResetLoadingAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final r2.c1_2 owner;
    public final NostrEvent session;
    public final f1.y0 loading;

    public ResetLoadingAction(r2.c1_2 owner, NostrEvent session, f1.y0 loading, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.session = session;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        kotlin.Unit unit = md.z_2.a;
        f1.y0 mutableState = this.loading;
        NostrEvent nostrEvent = this.session;
        r2.c1_2 owner = this.owner;
        switch (variant) {
            case 0: {
                Set sensitiveTypes = PostContentKt.sensitiveTypes;
                // The flag is cleared first, so it is already false even if the call to owner
                // throws. Owner must be an r2.g_2, or the cast throws.
                mutableState.setValue(Boolean.FALSE);
                z2.f_2 text = new z2.f_2(nostrEvent.toJson(), null, 6);
                ((r2.g_2) owner).c(text);
                return unit;
            }
            default: {
                Set mediaExtensions = NoteUtilsKt.mediaExtensions;
                mutableState.setValue(Boolean.FALSE);
                z2.f_2 text = new z2.f_2(nostrEvent.toJson(), null, 6);
                ((r2.g_2) owner).c(text);
                return unit;
            }
        }
    }
}
