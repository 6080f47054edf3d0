/*
 * Bundles the arguments for one of three composable calls and runs that call when invoked with a
 * composer. Kind 0 shows poll content, kind 1 shows an expandable note card and any other kind
 * shows an invoice option card. Each constructor fixes kind and fills the four Object slots, whose
 * types depend on kind, so invoke casts them back before the call.
 */
package app.ui2;

import app.nostr2.NostrEvent;
import app.nostr2.ProfileData;
import app.wallet.ui.InvoiceScreens;
import java.util.List;
import java.util.Map;

public final class ShowDialogAction implements kotlin.jvm.functions.Function2 {

    /**
     * Set only by the constructors, to 0, 1 or 2.
     */
    public final int kind;
    /**
     * Untyped slots are reused across kinds; for example, items holds the poll option list for
     * kind 0, the author ProfileData for kind 1 and a String for kind 2.
     */
    public final Object model;
    public final Object state;
    public final Object items;
    public final kotlin.Function handler;
    public final boolean enabled;
    // vote total for the poll kind, changed flags for the others
    public final int changedFlags;
    /**
     * For kind 0 this holds the changed bits, which invoke ORs with 1; for kinds 1 and 2 invoke
     * passes it through unchanged as the last argument.
     */
    public final int flags;

    public ShowDialogAction(NostrEvent pollNote, Map voteCounts, int totalVotes, List items, boolean enabled, kotlin.jvm.functions.Function1 handler, int changedFlags) {
        this.kind = 0;
        model = pollNote;
        state = voteCounts;
        this.changedFlags = totalVotes;
        this.items = items;
        this.enabled = enabled;
        this.handler = handler;
        this.flags = changedFlags;
    }

    /**
     * Kind 1 keeps isExpanded in enabled and authorInfo in items.
     */
    public ShowDialogAction(NostrEvent event, kotlin.jvm.functions.Function3 content, boolean isExpanded, ProfileData authorInfo, kotlin.jvm.functions.Function1 onExpandToggle, int changedFlags, int flags) {
        this.kind = 1;
        this.model = event;
        this.state = content;
        this.enabled = isExpanded;
        this.items = authorInfo;
        this.handler = onExpandToggle;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    public ShowDialogAction(n1.b_2 content, String label, String text, kotlin.jvm.functions.Function0 appendText, boolean enabled, int changedFlags, int flags) {
        this.kind = 2;
        model = content;
        state = label;
        items = text;
        handler = appendText;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                NostrEvent pollNote = (NostrEvent) model;
                Map map = (Map) state;
                List list = (List) items;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) handler;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // The vote total goes in as a plain int between the map and the list; for example,
                // flags 8 becomes 9 before c0.
                NoteUtilsKt.showPollContent(pollNote, map, changedFlags, list, enabled, callback, composer, f1.d_2.c0(flags | 1));
                return md.z_2.a;
            }
            case 1: {
                NostrEvent event = (NostrEvent) model;
                kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) state;
                ProfileData authorInfo = (ProfileData) items;
                kotlin.jvm.functions.Function1 onExpandToggle = (kotlin.jvm.functions.Function1) handler;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // Here changedFlags is ORed with 1 and flags passes through unchanged.
                ExpandableNoteCard.show(event, content, enabled, authorInfo, onExpandToggle, composer, f1.d_2.c0(changedFlags | 1), flags);
                return md.z_2.a;
            }
            default: {
                n1.b_2 content2 = (n1.b_2) model;
                String label = (String) state;
                String text = (String) items;
                kotlin.jvm.functions.Function0 appendText = (kotlin.jvm.functions.Function0) handler;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // Reached for kind 2, and the casts match the types that the kind 2 constructor
                // takes.
                InvoiceScreens.optionCard(content2, label, text, appendText, enabled, composer, f1.d_2.c0(changedFlags | 1), flags);
                return md.z_2.a;
            }
        }
    }
}
