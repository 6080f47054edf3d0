/*
 * Defers a call to NoteUtilsKt.PollResults and holds its arguments until a composer invokes it.
 * The constructor's parameters map to the fields in order: eventId to filter, content to tags,
 * positive to since, label to limit, sats to reverse, typingMs to onDone, changed to flags.
 */
package app.ui2;

import app.nostr2.NostrEvent;

import java.util.Map;

public final class ParamInvoker implements kotlin.jvm.functions.Function2 {
    public final Map tags;
    public final int flags;
    public final Integer limit;
    public final NostrEvent filter;
    public final kotlin.jvm.functions.Function1 onDone;
    public final boolean reverse;
    public final long since;

    public ParamInvoker(NostrEvent eventId, Map content, long positive, Integer label, boolean sats, kotlin.jvm.functions.Function1 typingMs, int changed) {
        this.filter = eventId;
        this.tags = content;
        this.since = positive;
        this.limit = label;
        this.reverse = sats;
        this.onDone = typingMs;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Number) changed).intValue();
        // flags is ORed with 1 before f1.d_2.c0, so 6 becomes 7.
        NoteUtilsKt.PollResults(this.filter, this.tags, this.since, this.limit, this.reverse, this.onDone, composer2, f1.d_2.c0(this.flags | 1));
        return md.z_2.a;
    }
}
