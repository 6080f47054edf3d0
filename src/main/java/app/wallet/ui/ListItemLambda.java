/*
 * Defers drawing of a suggestion section. Given a Composer, it calls
 * FeedScreen.showSuggestionItems when kind is 0 and FeedScreen.showSuggestionEmpty for any other
 * kind, passing the section, the person set and the onSelect callback.
 */
package app.wallet.ui;

import md.z_2;
import app.feed.SuggestionSection;
import app.ui.FeedScreen;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import f1.d_2;
import androidx.compose.runtime.Composer;
import java.util.Set;
import kotlin.Unit;

public final class ListItemLambda implements Function2 {
    public final int kind;
    public final SuggestionSection section;
    public final Set persons;
    public final Function1 onSelect;
    public final int changed;

    public ListItemLambda(SuggestionSection suggestionSection, Set set, Function1 callback, int i, int i2) {
        this.kind = i2;
        this.section = suggestionSection;
        this.persons = set;
        this.onSelect = callback;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The stored changed value is passed with its lowest bit set, so 0 becomes 1 and 6
                // becomes 7, before going through d_2.c0.
                FeedScreen.showSuggestionItems(this.section, this.persons, this.onSelect, (Composer) obj, d_2.c0(this.changed | 1));
                break;
            default:
                FeedScreen.showSuggestionEmpty(this.section, this.persons, this.onSelect, (Composer) obj, d_2.c0(this.changed | 1));
                break;
        }
        return z_2.a;
    }
}
