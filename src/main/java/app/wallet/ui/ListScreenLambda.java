/*
 * Builds three content slots and draws a bar from them through b1.f0_2.c. The first is a
 * TagListContent over the load callback, paging, query, entries, timestamp and repository. The
 * second is a BackButtonContent of kind 1 around onRefresh. The third is a ChatLambda over the
 * five state holders. Those holders are passed as references, so ChatLambda gets the very state
 * objects the screen holds, not copies. When the low two bits of changed equal 2 and the composer
 * reports it may skip, no slot is built and the group is skipped.
 */
package app.wallet.ui;

import app.repo.EventRepository2;
import app.repo.GroupRoom;
import app.ui2.ChatLambda;
import java.util.List;

/**
 * Bar content lambda for the tag list screen: draws the tag list content,
 * the back button and the chat actions.
 */
public final class ListScreenLambda implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function0 onLoad;
    public final GroupRoom paging;
    public final String query;
    public final List entries;
    /**
     * Used only as a TagListContent argument.
     */
    public final long timestamp;
    public final EventRepository2 sortOrder;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final androidx.compose.runtime.MutableState colorScheme;
    public final androidx.compose.runtime.MutableState typography;
    public final androidx.compose.runtime.MutableState shapes;
    public final androidx.compose.runtime.MutableIntState motion;
    public final androidx.compose.runtime.MutableState spacing;

    public ListScreenLambda(kotlin.jvm.functions.Function0 onLoad, GroupRoom paging, String query, List entries,
            long timestamp, EventRepository2 sortOrder, kotlin.jvm.functions.Function0 onRefresh,
            androidx.compose.runtime.MutableState colorScheme, androidx.compose.runtime.MutableState typography, androidx.compose.runtime.MutableState shapes,
            androidx.compose.runtime.MutableIntState motion, androidx.compose.runtime.MutableState spacing) {
        this.onLoad = onLoad;
        this.paging = paging;
        this.query = query;
        this.entries = entries;
        this.timestamp = timestamp;
        this.sortOrder = sortOrder;
        this.onRefresh = onRefresh;
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.shapes = shapes;
        this.motion = motion;
        this.spacing = spacing;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        // Example: changed 6 gives 6 & 3 = 2, so the body is skipped when getSkipping() is true.
        // Changed 3 gives 3 and changed 0 gives 0, so neither value ever skips.
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            long timestamp = this.timestamp;
            EventRepository2 sortOrder = this.sortOrder;
            kotlin.jvm.functions.Function0 onLoad = this.onLoad;
            GroupRoom paging = this.paging;
            String query = this.query;
            List entries = this.entries;

            n1.b_2 actions = n1.g_2.b(
                    -2013696280, new TagListContent(onLoad, paging, query, entries, timestamp, sortOrder), c);

            kotlin.jvm.functions.Function0 onRefresh = this.onRefresh;
            n1.b_2 backButton = n1.g_2.b(1470695462, new BackButtonContent(onRefresh, 1), c);
            androidx.compose.runtime.MutableIntState motion = this.motion;
            androidx.compose.runtime.MutableState spacing = this.spacing;
            androidx.compose.runtime.MutableState colorScheme = this.colorScheme;
            androidx.compose.runtime.MutableState typography = this.typography;
            androidx.compose.runtime.MutableState shapes = this.shapes;
            n1.b_2 chatContent = n1.g_2.b(
                    -1457012195, new ChatLambda(colorScheme, typography, shapes, motion, spacing), c);
            float dp = b1.wf.a;
            // Slot positions matter: actions goes first, backButton third and chatContent fourth,
            // with null and 0.0f filling the positions between. The colour argument is
            // b1.x2_2.getN of the ColorScheme consumed from b1.z2_2.a, passed through b1.wf.b.
            b1.f0_2.c(
                    actions, null, backButton, chatContent, 0.0f,
                    null,
                    b1.wf.b(b1.x2_2.getN((androidx.compose.material3.ColorScheme) c.consume(b1.z2_2.a)), c), c, 3462, 178);
        }
        return md.z_2.a;
    }

}
