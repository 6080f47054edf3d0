/*
 * Copies a note's JSON to the clipboard and clears a loading flag; both variant branches do the
 * same work. Each sets loading to false, wraps nostrEvent.toJson() in an AnnotatedString with no
 * span or paragraph styles, and passes it to setText.
 */
package app.ui2;

import app.nostr2.NostrEvent;

import java.util.Set;

public final class ResetLoadingAction implements kotlin.jvm.functions.Function0 {
    /**
     * 0 selects the first case. Any other value takes default, which behaves the same.
     */
    public final int variant;
    public final androidx.compose.ui.platform.ClipboardManager owner;
    public final NostrEvent session;
    public final androidx.compose.runtime.MutableState loading;

    public ResetLoadingAction(androidx.compose.ui.platform.ClipboardManager owner, NostrEvent session, androidx.compose.runtime.MutableState loading, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.session = session;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        kotlin.Unit unit = md.z_2.a;
        androidx.compose.runtime.MutableState mutableState = this.loading;
        NostrEvent nostrEvent = this.session;
        androidx.compose.ui.platform.ClipboardManager owner = this.owner;
        switch (variant) {
            case 0: {
                Set sensitiveTypes = PostContentKt.sensitiveTypes;
                // The flag is cleared first, so it is already false even if the call to owner
                // throws. Owner must be an androidx.compose.ui.platform.ClipboardManager, or the cast throws.
                mutableState.setValue(Boolean.FALSE);
                // The empty style lists make the clipboard text plain, with no styling carried
                // over.
                androidx.compose.ui.text.AnnotatedString text = new androidx.compose.ui.text.AnnotatedString(nostrEvent.toJson(), java.util.Collections.emptyList(), java.util.Collections.emptyList());
                ((androidx.compose.ui.platform.ClipboardManager) owner).setText(text);
                return unit;
            }
            default: {
                Set mediaExtensions = NoteUtilsKt.mediaExtensions;
                mutableState.setValue(Boolean.FALSE);
                // toJson() is called at invoke time, so the JSON reflects the event object as it
                // is then.
                androidx.compose.ui.text.AnnotatedString text = new androidx.compose.ui.text.AnnotatedString(nostrEvent.toJson(), java.util.Collections.emptyList(), java.util.Collections.emptyList());
                ((androidx.compose.ui.platform.ClipboardManager) owner).setText(text);
                return unit;
            }
        }
    }
}
