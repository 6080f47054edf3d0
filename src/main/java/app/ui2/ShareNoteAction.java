/*
 * Share action for a note. Both variants clear the sharing flag, then send a plain-text SEND
 * intent through a chooser. The text is a link built from the note id. The two branches differ
 * only in which static set they read first, and neither uses that set.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;

import app.nostr.HexCodec;
import app.nostr2.Bech32;
import app.nostr2.NostrEvent;

import java.util.Set;

public final class ShareNoteAction implements kotlin.jvm.functions.Function0 {

    // Selects which of the two bodies invoke runs
    public final int variant;
    public final Context context;
    public final NostrEvent note;
    public final androidx.compose.runtime.MutableState sharing;

    /**
     * The int picks the variant; the note, context and flag are used the same way by both
     * branches.
     */
    public ShareNoteAction(NostrEvent nostrEvent, Context context, androidx.compose.runtime.MutableState mutableState, int i) {
        this.variant = i;
        this.context = context;
        this.note = nostrEvent;
        this.sharing = mutableState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = md.z_2.a;
        int i = this.variant;
        androidx.compose.runtime.MutableState mutableState = this.sharing;
        NostrEvent nostrEvent = this.note;
        switch (i) {
            case 0:
                Set sensitiveTypes = PostContentKt.sensitiveTypes;
                // The flag is cleared before the try, so the share UI closes even when building or
                // starting the intent fails.
                mutableState.setValue(Boolean.FALSE);
                // Any exception here, such as one from encoding or startActivity, is caught and
                // dropped, so a failed share leaves no trace beyond the cleared flag.
                try {
                    java.util.List emptyList = nd.w_2.a;
                    int[] generator = Bech32.GENERATOR;
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // The id goes through HexCodec.encode and then Bech32.encode, with an empty
                    // list and null as the other arguments. The result is appended to the link
                    // base.
                    intent.putExtra("android.intent.extra.TEXT", "https://njump.me/" + Bech32.encode(HexCodec.encode(nostrEvent.getId()), emptyList, null));
                    Intent chooser = Intent.createChooser(intent, null);
                    this.context.startActivity(chooser);
                } catch (Exception ignored) {
                }
                return unit;
            default:
                Set mediaExtensions = NoteUtilsKt.mediaExtensions;
                // Same sequence as variant 0; an edit to one branch must be copied to the other to
                // keep them matching.
                mutableState.setValue(Boolean.FALSE);
                try {
                    java.util.List emptyList = nd.w_2.a;
                    int[] generator = Bech32.GENERATOR;
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", "https://njump.me/" + Bech32.encode(HexCodec.encode(nostrEvent.getId()), emptyList, null));
                    Intent chooser = Intent.createChooser(intent, null);
                    this.context.startActivity(chooser);
                } catch (Exception ignored) {
                }
                return unit;
        }
    }
}
