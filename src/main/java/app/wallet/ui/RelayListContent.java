/*
 * Captures twenty values (state objects, callbacks, id sets, a title, a label map and an item
 * list) so that a later composition can call MarkdownContent.renderMarkdown with them. invoke
 * casts its first argument to a Composer. It then forwards every field in declaration order, plus
 * that composer and a flags value.
 */
package app.wallet.ui;

import f1.d_2;
import androidx.compose.runtime.Composer;
import app.feed.FeedViewModel;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.repo.EventRepository2;
import app.ui2.NoteActions;

public final class RelayListContent implements Function2 {
    public final FeedViewModel relayState;
    public final EventRepository2 navController;
    public final Function0 onSelect;
    public final Function1 onToggle;
    public final Function1 onRename;
    public final Function1 onDelete;
    public final Function2 onSubmit;
    public final Function1 onRemove;
    public final Function1 onAdd;
    public final Function1 onPick;
    public final Function1 onClose;
    public final NoteActions listFormState;
    public final Set expandedIds;
    public final Set selectedIds;
    public final Set pendingIds;
    public final Set hiddenIds;
    public final String title;
    public final Map labels;
    public final List items;
    public final Function0 onBack;

    /**
     * Each parameter is stored under the field of the same name, and invoke passes them on in this
     * same order, so a change to the order on one side needs the same change on the other.
     */
    public RelayListContent(FeedViewModel relayState, EventRepository2 navController, Function0 onSelect, Function1 onToggle, Function1 onRename, Function1 onDelete, Function2 onSubmit, Function1 onRemove, Function1 onAdd, Function1 onPick, Function1 onClose, NoteActions listFormState, Set expandedIds, Set selectedIds, Set pendingIds, Set hiddenIds, String title, Map labels, List items, Function0 onBack, int n) {
        this.relayState = relayState;
        this.navController = navController;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onRename = onRename;
        this.onDelete = onDelete;
        this.onSubmit = onSubmit;
        this.onRemove = onRemove;
        this.onAdd = onAdd;
        this.onPick = onPick;
        this.onClose = onClose;
        this.listFormState = listFormState;
        this.expandedIds = expandedIds;
        this.selectedIds = selectedIds;
        this.pendingIds = pendingIds;
        this.hiddenIds = hiddenIds;
        this.title = title;
        this.labels = labels;
        this.items = items;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // The flags sent on are computed from the constant 805306369 on every call, independent of
        // the changed argument.
        int changedFlags = d_2.c0(805306369);
        // Field values are passed as they stand, with no null checks, so renderMarkdown receives
        // exactly what the constructor received.
        MarkdownContent.renderMarkdown(this.relayState, this.navController, this.onSelect, this.onToggle, this.onRename, this.onDelete, this.onSubmit, this.onRemove, this.onAdd, this.onPick, this.onClose, this.listFormState, this.expandedIds, this.selectedIds, this.pendingIds, this.hiddenIds, this.title, this.labels, this.items, this.onBack, composer2, changedFlags);
        return Unit.INSTANCE;
    }
}
