/*
 * Defers one of three composables until Compose supplies a composer: showGroupedList for variant
 * 0, SearchResultRow for 1, and DirectSearchResult for any other value. The generic fields first,
 * second, third and handler hold different types per variant, and invoke casts them back. Each
 * instance must therefore be built with the types its variant expects.
 */
package app.ui2;

import app.feed.DirectMatch;
import app.repo.EventRepository2;
import app.ui.SearchComposables;

import java.util.List;
import java.util.Map;

public final class ListenerAdapter implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object first;
    public final boolean flag;
    public final kotlin.Function handler;
    public final Object second;
    public final Object third;

    /**
     * General constructor. The caller picks variant and must pass the types that case casts to; a
     * mismatch surfaces as ClassCastException only when invoke runs.
     */
    public ListenerAdapter(Object first, Object second, boolean flag, kotlin.Function handler, Object third, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.handler = handler;
        this.third = third;
    }

    /**
     * Fixes variant 2. Its parameter order matches DirectSearchResult's argument order, with
     * handler before second.
     */
    public ListenerAdapter(DirectMatch first, boolean flag, kotlin.jvm.functions.Function1 handler, kotlin.jvm.functions.Function1 second, n1.b_2 third, int flags) {
        this.variant = 2;
        this.first = first;
        this.flag = flag;
        this.handler = handler;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        kotlin.Function handler = this.handler;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        switch (variant) {
            case 0: {
                List list = (List) first;
                EventRepository2 eventRepository = (EventRepository2) second;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) handler;
                Map map = (Map) third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Variants 0 and 1 both pass f1.d_2.c0(1), while variant 2 passes
                // f1.d_2.c0(24577). The incoming Integer is cast but not otherwise used.
                int changedFlags = f1.d_2.c0(1);
                MessageViews.showGroupedList(list, eventRepository, flag, callback, map, composer, changedFlags);
                break;
            }
            case 1: {
                String text = (String) first;
                androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) second;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) handler;
                // In variant 1, third holds the Modifier and handler holds the click action.
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = f1.d_2.c0(1);
                SearchComposables.SearchResultRow(text, icon, flag, action, modifier, composer, changedFlags);
                break;
            }
            default: {
                DirectMatch directMatch = (DirectMatch) first;
                // handler is passed before second, so swapping them at construction would swap the
                // two callbacks DirectSearchResult receives.
                kotlin.jvm.functions.Function1 handlerCallback = (kotlin.jvm.functions.Function1) handler;
                kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) second;
                n1.b_2 content = (n1.b_2) third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = f1.d_2.c0(24577);
                SearchComposables.DirectSearchResult(directMatch, flag, handlerCallback, secondCallback, content, composer, changedFlags);
                break;
            }
        }
        return md.z_2.a;
    }
}
