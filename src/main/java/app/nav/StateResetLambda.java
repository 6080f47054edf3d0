/*
 * Callbacks that update two Compose states, the branch chosen by kind: clearing both, writing
 * Boolean pairs, toggling with a counter, writing a shared set, or seeking the player held by
 * PlaybackController. Most kinds return the Unit value, but kind 5 returns an Integer. Each branch
 * casts the states to the types it expects, so an instance's kind has to match what its states
 * hold.
 */
package app.nav;

import app.post.PostNoteScreenKt;
import app.ui2.NoteUtilsKt;
import app.ui2.PlaybackController;
import app.wallet.ui.ChatMessageViews;

import java.text.SimpleDateFormat;
import java.util.Set;

public final class StateResetLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState primary;
    public final androidx.compose.runtime.MutableState secondary;

    public StateResetLambda(androidx.compose.runtime.MutableState primary, androidx.compose.runtime.MutableState secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        // nd.y_2.a is written to secondary by kinds 6 and 7. Being a static field, the same object
        // is written by every call.
        java.util.Set emptySet = nd.y_2.a;
        kotlin.Unit unit = md.z_2.a;
        final androidx.compose.runtime.MutableState secondary = this.secondary;
        final androidx.compose.runtime.MutableState primary = this.primary;
        switch (this.kind) {
            case 0:
                primary.setValue(null);
                secondary.setValue(null);
                return unit;
            case 1:
                primary.setValue(null);
                secondary.setValue(null);
                return unit;
            case 2: {
                kotlinx.coroutines.flow.MutableStateFlow playbackState = PlaybackController.state;
                // Kind 2 reads the seek position from primary as a float and casts it to long,
                // which drops the fraction: 12.9 becomes 12.
                long position = (long) ((Number) primary.getValue()).floatValue();
                a5.f_2 player = (a5.f_2) PlaybackController.player;
                // With no player the position goes unused, but PlaybackController.refresh still
                // runs and secondary is still set to false.
                if (player != null) {
                    // A negative position is raised to 0 before player.g1 is called, so -3 becomes
                    // 0.
                    if (position < 0) {
                        position = 0;
                    }
                    player.g1(5, position);
                }
                PlaybackController.refresh();
                secondary.setValue(Boolean.FALSE);
                return unit;
            }
            case 3:
                // Kind 3 flips the Boolean in primary and adds one to the count in secondary. A
                // null in primary fails when it is unboxed.
                primary.setValue(!(Boolean) primary.getValue());
                secondary.setValue(Integer.valueOf(((Number) secondary.getValue()).intValue() + 1));
                return unit;
            case 4: {
                Set set = NoteUtilsKt.mediaExtensions;
                primary.setValue(Boolean.FALSE);
                secondary.setValue(Boolean.TRUE);
                return unit;
            }
            case 5: {
                primary.setValue(null);
                // For example, a count of 4 leaves 5 in secondary and the call yields 4. This is
                // the only branch whose result is not Unit.
                int count = ((Number) secondary.getValue()).intValue();
                secondary.setValue(Integer.valueOf(count + 1));
                // Returns the counter value from before the increment
                return Integer.valueOf(count);
            }
            // Kinds 6 and 7 differ only in the flag they write to primary.
            case 6:
                primary.setValue(Boolean.TRUE);
                secondary.setValue(emptySet);
                return unit;
            case 7:
                primary.setValue(Boolean.FALSE);
                secondary.setValue(emptySet);
                return unit;
            case 8: {
                SimpleDateFormat simpleDateFormat = ChatMessageViews.dateFormat;
                primary.setValue(Boolean.FALSE);
                secondary.setValue(Boolean.TRUE);
                return unit;
            }
            case 9: {
                SimpleDateFormat simpleDateFormat = ChatMessageViews.dateFormat;
                primary.setValue(Boolean.FALSE);
                secondary.setValue(Boolean.TRUE);
                return unit;
            }
            case 10: {
                SimpleDateFormat simpleDateFormat = ChatMessageViews.dateFormat;
                primary.setValue(Boolean.FALSE);
                secondary.setValue(Boolean.TRUE);
                return unit;
            }
            case 11:
                // Kinds 11 to 13 go through PostNoteScreenKt's setters. Kind 13 also uses setDone
                // for secondary, where 11 and 12 write true directly.
                PostNoteScreenKt.setVisible(primary, false);
                secondary.setValue(Boolean.TRUE);
                return unit;
            case 12:
                PostNoteScreenKt.setVisible(primary, false);
                secondary.setValue(Boolean.TRUE);
                return unit;
            case 13:
                PostNoteScreenKt.setVisible(primary, false);
                PostNoteScreenKt.setDone(secondary, true);
                return unit;
            // Kinds 4, 8, 9, 10 and 14 to 20 all write false to primary and true to secondary.
            case 14:
                primary.setValue(Boolean.FALSE);
                secondary.setValue(Boolean.TRUE);
                return unit;
            case 15:
                primary.setValue(Boolean.FALSE);
                secondary.setValue(Boolean.TRUE);
                return unit;
            case 16:
                primary.setValue(Boolean.FALSE);
                secondary.setValue(Boolean.TRUE);
                return unit;
            case 17:
                primary.setValue(Boolean.FALSE);
                secondary.setValue(Boolean.TRUE);
                return unit;
            case 18:
                primary.setValue(Boolean.FALSE);
                secondary.setValue(Boolean.TRUE);
                return unit;
            case 19:
                primary.setValue(Boolean.FALSE);
                secondary.setValue(Boolean.TRUE);
                return unit;
            case 20:
                primary.setValue(Boolean.FALSE);
                secondary.setValue(Boolean.TRUE);
                return unit;
            default:
                // Kind 21 and any unlisted value set both states to false.
                primary.setValue(Boolean.FALSE);
                secondary.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
