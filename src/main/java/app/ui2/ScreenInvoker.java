/*
 * Holds every argument of one ContentBuilder.build call until a composer runs it through
 * invoke(composer, changed). invoke passes the fields in declaration order, then the composer, the
 * two derived masks and defaults.
 */
package app.ui2;

import app.repo.EventRepository2;

import java.util.Map;

public final class ScreenInvoker implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final androidx.compose.ui.text.TextStyle style;
    public final long since;
    public final long until;
    public final Map tags;
    public final Map extraTags;
    public final boolean enabled;
    public final EventRepository2 source;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function1 onLongClick;
    public final NoteActions state;
    public final String query;
    public final int scope;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * changed is ORed with 1 before going through f1.d_2.c0. changed1 goes through c0 without that
     * step, so only the first mask gets its low bit set.
     */
    public final int changed;
    public final int changed1;
    /**
     * Passed to build unchanged, with no c0 step.
     */
    public final int defaults;

    public ScreenInvoker(String label, androidx.compose.ui.text.TextStyle style, long since, long until, Map tags, Map extraTags, boolean enabled, EventRepository2 source, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onLongClick, NoteActions state, String query, int scope, androidx.compose.ui.Modifier modifier, int changed, int changed1, int defaults) {
        this.label = label;
        this.style = style;
        this.since = since;
        this.until = until;
        this.tags = tags;
        this.extraTags = extraTags;
        this.enabled = enabled;
        this.source = source;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.state = state;
        this.query = query;
        this.scope = scope;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Example: changed 8 gives 8 | 1 = 9 before c0, while a changed1 of 8 stays 8.
        int dirty = f1.d_2.c0(this.changed | 1);
        int dirty1 = f1.d_2.c0(this.changed1);
        ContentBuilder.build(this.label, this.style, this.since, this.until, this.tags, this.extraTags, this.enabled, this.source, this.onClick, this.onLongClick, this.state, this.query, this.scope, this.modifier, composer, dirty, dirty1, this.defaults);
        return md.z_2.a;
    }
}
