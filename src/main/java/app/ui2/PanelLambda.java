/*
 * Captures the arguments for one of three composables (emoji sheet, profile header or note list)
 * and replays them when called with a Composer and an Integer. Three constructors store their
 * arguments in shared Object-typed slots and set variant. invoke then casts each slot back to the
 * type its variant stored there.
 */
package app.ui2;

import app.repo.EventRepository2;
import app.ui.EmojiPickerKt;
import app.ui.NoteListKt;
import app.ui.ProfileHeaderKt;
import java.util.List;
import java.util.Map;

public final class PanelLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The slots change meaning with variant. first holds items, text1 or notes; second holds
     * onAddRemove, text2 or onReport; third holds emojis, text3 or the repository; extra holds
     * onDismiss, onClick or the modifier.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final kotlin.jvm.functions.Function1 callback;
    public final Object extra;
    /**
     * Variants 0 and 1 OR flags with 1 and pass flags2 as is. Variant 2 does the reverse: it
     * passes flags as the showRepostButton argument and ORs flags2.
     */
    public final int flags;
    public final int flags2;
    public final int variant;

    /**
     * Sets variant 0. Its third parameter is a Function0 where the variant 2 constructor takes a
     * Function1, which lets the compiler tell the two apart.
     */
    public PanelLambda(List items, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, Map emojis, kotlin.jvm.functions.Function1 onAddRemove, int flags,
            int flags2) {
        this.variant = 0;
        this.first = items;
        this.callback = onSelect;
        this.extra = onDismiss;
        this.third = emojis;
        this.second = onAddRemove;
        this.flags = flags;
        this.flags2 = flags2;
    }

    public PanelLambda(List notes, kotlin.jvm.functions.Function1 onBookmark, kotlin.jvm.functions.Function1 onReport, androidx.compose.ui.Modifier modifier, int showRepostButton,
            EventRepository2 eventRepository, int flags2) {
        this.variant = 2;
        this.first = notes;
        this.callback = onBookmark;
        this.second = onReport;
        this.extra = modifier;
        this.flags = showRepostButton;
        this.third = eventRepository;
        this.flags2 = flags2;
    }

    public PanelLambda(String text1, String text2, String text3, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onClick, int flags,
            int flags2) {
        this.variant = 1;
        this.first = text1;
        this.second = text2;
        this.third = text3;
        this.callback = onChange;
        this.extra = onClick;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // A slot holding the wrong type for its variant fails with ClassCastException at the cast,
        // before any composable is called.
        switch (variant) {
            case 0:
                List items = (List) this.first;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.extra;
                Map emojis = (Map) this.third;
                kotlin.jvm.functions.Function1 onAddRemove = (kotlin.jvm.functions.Function1) this.second;
                kotlin.jvm.functions.Function1 onSelect = this.callback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = f1.d_2.c0(this.flags | 1);
                EmojiPickerKt.AddEmojisSheet(items, onSelect, onDismiss, emojis, onAddRemove, composer, changed, this.flags2);
                break;
            case 1:
                String text1 = (String) this.first;
                String text2 = (String) this.second;
                String text3 = (String) this.third;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.extra;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = f1.d_2.c0(this.flags | 1);
                ProfileHeaderKt.profileHeader(text1, text2, text3, this.callback, onClick, composer2,
                        changed2, this.flags2);
                break;
            // Reached by variant 2. Here flags2 | 1 is the word, so a flags2 of 4 gives 5, while
            // flags goes in as showRepostButton.
            default:
                List notes = (List) this.first;
                kotlin.jvm.functions.Function1 onBookmark = this.callback;
                kotlin.jvm.functions.Function1 onReport = (kotlin.jvm.functions.Function1) this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
                EventRepository2 eventRepository = (EventRepository2) this.third;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed3 = f1.d_2.c0(this.flags2 | 1);
                NoteListKt.noteList(notes, onBookmark, onReport, modifier, this.flags, eventRepository, composer3, changed3);
                break;
        }
        return md.z_2.a;
    }
}
