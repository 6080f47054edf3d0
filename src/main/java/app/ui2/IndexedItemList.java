/*
 * Composable content lambda that draws a row of selectable buttons, one per emoji category,
 * optionally led by an extra first button. A button is marked selected when the observed selected
 * index equals its position. Category positions are the list index plus indexOffset; the leading
 * button is compared against 0. Each button's click handler is cached in the composition and
 * rebuilt only when its inputs change. The handler is a DispatchAction2 for the leading button and
 * a ScrollToIndexAction for each category, both built over the shared map, scope, mutable state
 * and scroll state.
 */
package app.ui2;

import kotlinx.coroutines.CoroutineScope;
import app.collections.CollectionsJVM;
import kotlin.Unit;
import app.events.StyledButton;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdas;
import androidx.compose.runtime.Composer;
import f1.l_2;
import app.multi.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.nav.DispatchAction2;
import app.scroll.ScrollState;
import app.tor2.ScreenLambda;
import java.util.List;
import java.util.Map;

public final class IndexedItemList implements Function2 {

    public final boolean enabled;

    public final Map indexMap;

    public final CoroutineScope scope;

    public final ScrollState scrollState;

    public final List categories;

    public final State selectedIndex;

    public final MutableState state;

    public final int indexOffset;

    public IndexedItemList(final boolean enabled, final Map map, final CoroutineScope coroutineScope, final ScrollState scrollState, final List list, final State selectedIndex, final MutableState mutableState, final int indexOffset) {
        this.enabled = enabled;
        this.indexMap = map;
        this.scope = coroutineScope;
        this.scrollState = scrollState;
        this.categories = list;
        this.selectedIndex = selectedIndex;
        this.state = mutableState;
        this.indexOffset = indexOffset;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer2 = (Composer) p1;
        // When the low two bits of the changed mask equal 2 and the composer is skipping, no input
        // changed, so the whole row is skipped.
        if ((((Number) p2).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startReplaceGroup(-1068881330);
            boolean showFirst = this.enabled;
            ComposerEmpty empty = l_2.EMPTY;
            final CoroutineScope coroutineScope = this.scope;
            final State selected = this.selectedIndex;
            if (showFirst) {
                final boolean isSelected = ((Number) selected.getValue()).intValue() == 0;
                composer2.startReplaceGroup(-1068877156);
                final Map map = this.indexMap;
                boolean changed = composer2.changedInstance(map) | composer2.changedInstance(coroutineScope);
                final ScrollState scrollState = this.scrollState;
                boolean anyChanged = changed | composer2.changed(scrollState);
                Object remembered = composer2.rememberedValue();
                // The leading handler is rebuilt when the map, scope or scroll state change. The
                // mutable state is not compared, so swapping only that object keeps the old
                // handler.
                if (anyChanged || remembered == empty) {
                    remembered = new DispatchAction2(map, coroutineScope, this.state, scrollState, 5);
                    composer2.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer2.endGroup(false);
                StyledButton.show(isSelected, onClick, null, false, PreferenceKeys.firstTabLabel, null, 0L, 0L, composer2, 24576, 492);
            }
            // Closes the group opened at the top of this branch. The category buttons that follow
            // are emitted after that group ends.
            composer2.endGroup(false);
            int index = 0;
            for (Object obj : this.categories) {
                int nextIndex = index + 1;
                // A negative index means the int counter has wrapped. The loop then ends by
                // throwing rather than using a bad position.
                if (index < 0) {
                    CollectionsJVM.throwIndexOverflow();
                    throw null;
                }
                final EmojiCategory emojiCategory = (EmojiCategory) obj;
                // For example, with indexOffset 1, categories take positions 1, 2, 3 and so on.
                // The category at list index 2 is then selected when the observed index is 3.
                int position = index + this.indexOffset;
                boolean isSelected = ((Number) selected.getValue()).intValue() == position;
                composer2.startReplaceGroup(174114195);
                final Map map2 = this.indexMap;
                // Position is part of the change check, so each button's cached handler scrolls to
                // its own index even when items shift.
                boolean changed = composer2.changed(position) | composer2.changedInstance(map2) | composer2.changedInstance(coroutineScope);
                final ScrollState scrollState2 = this.scrollState;
                boolean anyChanged = changed | composer2.changed(scrollState2);
                Object remembered = composer2.rememberedValue();
                if (anyChanged || remembered == empty) {
                    remembered = new ScrollToIndexAction(position, map2, coroutineScope, this.state, scrollState2);
                    composer2.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer2.endGroup(false);
                // The label is a remembered lambda that renders this category through ScreenLambda
                // mode 2.
                StyledButton.show(isSelected, onClick, null, false, ComposableLambdas.rememberLambda(-980387400, new ScreenLambda(emojiCategory, 2), composer2), null, 0L, 0L, composer2, 24576, 492);
                index = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }
}
