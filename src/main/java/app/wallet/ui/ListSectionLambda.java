/*
 * Captures three SuggestionSection values, a selected set, two one-argument callbacks, an int
 * position and two no-argument callbacks, so that FeedScreen.showSuggestionSection can be called
 * later with just a Composer. Each call passes them unchanged, in that order.
 */
package app.wallet.ui;

import md.z_2;
import app.feed.SuggestionSection;
import app.ui.FeedScreen;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import f1.d_2;
import androidx.compose.runtime.Composer;
import java.util.Set;
import kotlin.Unit;

public final class ListSectionLambda implements Function2 {
    public final SuggestionSection firstSection;
    public final SuggestionSection secondSection;
    public final SuggestionSection thirdSection;
    public final Set selected;
    public final Function1 onSelect;
    public final Function1 onToggle;
    /**
     * Passed as the seventh argument of showSuggestionSection, between onToggle and onDismiss.
     */
    public final int position;
    public final Function0 onDismiss;
    public final Function0 onConfirm;

    public ListSectionLambda(SuggestionSection suggestionSection, SuggestionSection suggestionSection2, SuggestionSection suggestionSection3, Set set, Function1 callback, Function1 callback2, int i, Function0 action, Function0 action2, int i2) {
        this.firstSection = suggestionSection;
        this.secondSection = suggestionSection2;
        this.thirdSection = suggestionSection3;
        this.selected = set;
        this.onSelect = callback;
        this.onToggle = callback2;
        this.position = i;
        this.onDismiss = action;
        this.onConfirm = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Composer, the second is ignored, and the fixed value 1
        // goes through d_2.c0 as the last argument. The Unit value from z_2.a is returned.
        FeedScreen.showSuggestionSection(this.firstSection, this.secondSection, this.thirdSection, this.selected, this.onSelect, this.onToggle, this.position, this.onDismiss, this.onConfirm, (Composer) obj, d_2.c0(1));
        return z_2.a;
    }
}
