/*
 * Bundles the arguments for one of two MultiContext composables so either can be replayed later
 * with a Composer. The constructor that ran fixes variant: 0 for ScreenContent, 1 for
 * ActionSheetContent. Both fill the shared Object-typed fields, but with different types. invoke
 * casts each field back to the type its constructor stored, so reading a field under the other
 * variant's layout would fail with a ClassCastException.
 */
package app.ui2;

import app.repo.EventRepository2;
import java.util.List;

public final class ScreenContentAction implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int $mode;
    public final String $label;
    public final Object $title;
    public final Object $items;
    public final Object $model;
    public final Object $onClick;
    public final kotlin.Function $onDismiss;
    public final Object $actions;
    public final int $flags;
    public final Object $style;

    /**
     * Stores the ScreenContent arguments: $title is a String, $items a List, $model an
     * EventRepository2, $onClick and $onDismiss Function1 values, $actions a NoteActions and
     * $style a TextStyle.
     */
    public ScreenContentAction(int i, String str, String str2, List list, EventRepository2 eventRepository2, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onDismiss, NoteActions noteActions, int i2, androidx.compose.ui.text.TextStyle textStyle, int i3) {
        this.variant = 0;
        this.$mode = i;
        this.$label = str;
        this.$title = str2;
        this.$items = list;
        this.$model = eventRepository2;
        this.$onClick = onClick;
        this.$onDismiss = onDismiss;
        this.$actions = noteActions;
        this.$flags = i2;
        this.$style = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                MultiContext.ScreenContent(
                        this.$mode,
                        this.$label,
                        (String) this.$title,
                        (List) this.$items,
                        (EventRepository2) this.$model,
                        (kotlin.jvm.functions.Function1) this.$onClick,
                        (kotlin.jvm.functions.Function1) this.$onDismiss,
                        (NoteActions) this.$actions,
                        this.$flags,
                        (androidx.compose.ui.text.TextStyle) this.$style,
                        (androidx.compose.runtime.Composer) obj,
                        f1.d_2.c0(1)
                );
                break;
            default:
                // In this branch $mode holds the first int from the variant 1 constructor, which
                // is ORed with bit 0 and passed through f1.d_2.c0. $flags holds the second int and
                // is passed as stored.
                MultiContext.ActionSheetContent(
                        this.$title,
                        this.$label,
                        (o2.j_2) this.$items,
                        (androidx.compose.ui.Modifier) this.$model,
                        (d2.a_2) this.$onClick,
                        (kotlin.jvm.functions.Function0) this.$onDismiss,
                        (kotlin.jvm.functions.Function0) this.$actions,
                        (kotlin.jvm.functions.Function2) this.$style,
                        (androidx.compose.runtime.Composer) obj,
                        f1.d_2.c0(this.$mode | 1),
                        this.$flags
                );
                break;
        }
        return md.z_2.a;
    }

    /**
     * Fills the fields for ActionSheetContent in the order invoke reads them: $model holds a
     * Modifier, $onClick a d2.a_2, $onDismiss and $actions Function0 values, and $style a
     * Function2.
     */
    public ScreenContentAction(Object obj, String str, o2.j_2 itemList, androidx.compose.ui.Modifier modifier, d2.a_2 spec, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 action2, kotlin.jvm.functions.Function2 content, int i, int i2) {
        this.variant = 1;
        this.$title = obj;
        this.$label = str;
        this.$items = itemList;
        this.$model = modifier;
        this.$onClick = spec;
        this.$onDismiss = action;
        this.$actions = action2;
        this.$style = content;
        this.$mode = i;
        this.$flags = i2;
    }
}
