/*
 * Adapts a fixed set of feed screen inputs to a two-argument function. The constructor captures
 * twenty-seven values, data and callbacks alike. Each invoke call casts its first argument to a
 * Composer and forwards every captured value, that composer and the flags from f1.d_2.c0(1) to
 * FeedItemRenderer.render. Nothing changes after construction, so repeated calls hand render
 * identical inputs.
 */
package app.wallet.ui;

import app.nostr2.Info;
import app.repo.EventRepository2;
import java.util.List;
import java.util.Map;

/**
 * Implements Function2 so a caller can hold it as a plain two-argument function; invoke is the
 * only method with behaviour.
 */
public final class DraftsScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * Every field is public and final. Callers can read the captured inputs but cannot replace
     * them, so a changed input needs a new instance.
     */
    public final List actions;
    public final String cache;
    public final boolean compact;
    public final int count;
    public final Map filters;
    public final List message;
    public final kotlin.jvm.functions.Function1 onAction;
    public final be.g_2 onCancel;
    public final kotlin.jvm.functions.Function2 onUpdate;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function1 onClose;
    public final kotlin.jvm.functions.Function2 onConfirm;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function3 onFilter;
    public final kotlin.jvm.functions.Function1 onLongPress;
    public final kotlin.jvm.functions.Function0 onMenu;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final kotlin.jvm.functions.Function3 onOpenItem;
    public final kotlin.jvm.functions.Function2 onRefresh;
    public final kotlin.jvm.functions.Function2 onScroll;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final kotlin.jvm.functions.Function2 onSubmit;
    public final NotifPostCardParams query;
    public final EventRepository2 repository;
    public final String rooms;
    public final Info settings;
    public final List sortMode;

    /**
     * Each argument goes into the field of the same name with no checks, so a null argument
     * reaches FeedItemRenderer.render unchanged on every later invoke.
     */
    public DraftsScreenContent(Info settings, kotlin.jvm.functions.Function1 onOpen, EventRepository2 repository, int count, boolean compact, List message, List sortMode, String cache, NotifPostCardParams query, Map filters, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function2 onUpdate, kotlin.jvm.functions.Function2 onSubmit, be.g_2 onCancel, kotlin.jvm.functions.Function3 onOpenItem, kotlin.jvm.functions.Function1 onClose, kotlin.jvm.functions.Function2 onConfirm, kotlin.jvm.functions.Function0 onDismiss, String rooms, List actions, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function3 onFilter, kotlin.jvm.functions.Function0 onMenu, kotlin.jvm.functions.Function1 onLongPress, kotlin.jvm.functions.Function2 onScroll, kotlin.jvm.functions.Function2 onRefresh, int changed) {
        this.settings = settings;
        this.onOpen = onOpen;
        this.repository = repository;
        this.count = count;
        this.compact = compact;
        this.message = message;
        this.sortMode = sortMode;
        this.cache = cache;
        this.query = query;
        this.filters = filters;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onUpdate = onUpdate;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onOpenItem = onOpenItem;
        this.onClose = onClose;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.rooms = rooms;
        this.actions = actions;
        this.onAction = onAction;
        this.onFilter = onFilter;
        this.onMenu = onMenu;
        this.onLongPress = onLongPress;
        this.onScroll = onScroll;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // If the first argument is not a Composer, this cast throws a ClassCastException before
        // render runs. The same composer object is then handed to render.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = f1.d_2.c0(1);
        // Arguments follow constructor order, not field declaration order. Neighbours share types:
        // five kotlin.jvm.functions.Function2, five kotlin.jvm.functions.Function1, three kotlin.jvm.functions.Function0, two kotlin.jvm.functions.Function3, three Lists and two Strings. A swap
        // among them compiles silently but passes a value to the wrong parameter. The flags are
        // always f1.d_2.c0(1).
        FeedItemRenderer.render(this.settings, this.onOpen, this.repository, this.count, this.compact, this.message, this.sortMode, this.cache, this.query, this.filters, this.onSelect, this.onChange, this.onUpdate, this.onSubmit, this.onCancel, this.onOpenItem, this.onClose, this.onConfirm, this.onDismiss, this.rooms, this.actions, this.onAction, this.onFilter, this.onMenu, this.onLongPress, this.onScroll, this.onRefresh, composer, changed);
        // Returns the same static md.z_2.a on every call, whatever render did.
        return md.z_2.a;
    }
}
