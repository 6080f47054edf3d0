/*
 * Captures every argument of BookmarkedEventsScreen.showBookmarkedEvents and replays them in one
 * call when invoked with a Composer. It fits the two-argument shape Compose uses for restartable
 * content, so the captured set, repository, callbacks and flags are reused unchanged on each
 * invocation.
 */
package app.wallet.ui;

import kotlin.Unit;
import f1.d_2;
import androidx.compose.runtime.Composer;
import app.repo.EventRepository2;
import app.repo.TranslationRepository;
import app.ui.BookmarkedEventsScreen;
import functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Set;

public final class ComposeBinding implements Function2 {
    public final Set keys;
    public final EventRepository2 store;
    public final String name;
    public final Action onClick;
    public final Function1 onEdit;
    public final Function1 onSave;
    public final Function1 onCancel;
    public final Function2 onSelect;
    public final Function1 onOpen;
    public final Function1 onClose;
    public final Function1 onReset;
    public final Function1 onRefresh;
    public final TranslationRepository options;
    public final boolean enabled;
    public final Function2 onChange;
    public final Function2 onDismiss;

    /**
     * The trailing int is accepted but not stored, so it has no effect on later invocations.
     */
    public ComposeBinding(Set keys, EventRepository2 store, String name, Action onClick, Function1 onEdit, Function1 onSave, Function1 onCancel, Function2 onSelect, Function1 onOpen, Function1 onClose, Function1 onReset, Function1 onRefresh, TranslationRepository options, boolean enabled, Function2 onChange, Function2 onDismiss, int i) {
        this.keys = keys;
        this.store = store;
        this.name = name;
        this.onClick = onClick;
        this.onEdit = onEdit;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onReset = onReset;
        this.onRefresh = onRefresh;
        this.options = options;
        this.enabled = enabled;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = d_2.normalizeChangedFlags(1);
        // Arguments are forwarded in the order they were captured, ending with the composer and
        // the computed flags.
        BookmarkedEventsScreen.showBookmarkedEvents(keys, store, name, onClick, onEdit, onSave, onCancel, onSelect, onOpen, onClose, onReset, onRefresh, options, enabled, onChange, onDismiss, p, i);
        return Unit.INSTANCE;
    }
}
