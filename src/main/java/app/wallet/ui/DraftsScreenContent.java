package app.wallet.ui;

import app.nostr2.Info;
import app.repo.EventRepository2;
import java.util.List;
import java.util.Map;

/**
 * Captures the 27 values of one FeedItemRenderer.render call and replays them in invoke. All
 * fields are final and assigned only in the constructor.
 */
public final class DraftsScreenContent implements be.e_2 {
    public final List actions;
    public final String cache;
    public final boolean compact;
    public final int count;
    public final Map filters;
    public final List message;
    public final be.c_2 onAction;
    public final be.g_2 onCancel;
    public final be.e_2 onUpdate;
    public final be.c_2 onChange;
    public final be.c_2 onClose;
    public final be.e_2 onConfirm;
    public final be.a_2 onDismiss;
    public final be.f_2 onFilter;
    public final be.c_2 onLongPress;
    public final be.a_2 onMenu;
    public final be.c_2 onOpen;
    public final be.f_2 onOpenItem;
    public final be.e_2 onRefresh;
    public final be.e_2 onScroll;
    public final be.a_2 onSelect;
    public final be.e_2 onSubmit;
    public final NotifPostCardParams query;
    public final EventRepository2 repository;
    public final String rooms;
    public final Info settings;
    public final List sortMode;

    public DraftsScreenContent(Info settings, be.c_2 onOpen, EventRepository2 repository, int count, boolean compact, List message, List sortMode, String cache, NotifPostCardParams query, Map filters, be.a_2 onSelect, be.c_2 onChange, be.e_2 onUpdate, be.e_2 onSubmit, be.g_2 onCancel, be.f_2 onOpenItem, be.c_2 onClose, be.e_2 onConfirm, be.a_2 onDismiss, String rooms, List actions, be.c_2 onAction, be.f_2 onFilter, be.a_2 onMenu, be.c_2 onLongPress, be.e_2 onScroll, be.e_2 onRefresh, int changed) {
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
        f1.p_2 composer = (f1.p_2) obj;
        int changed = f1.d_2.c0(1);
        // Arguments follow constructor order, not field declaration order. Neighbours share types:
        // five be.e_2, five be.c_2, three be.a_2, two be.f_2, three Lists and two Strings. A swap
        // among them compiles silently but passes a value to the wrong parameter. The flags are
        // always f1.d_2.c0(1).
        FeedItemRenderer.render(this.settings, this.onOpen, this.repository, this.count, this.compact, this.message, this.sortMode, this.cache, this.query, this.filters, this.onSelect, this.onChange, this.onUpdate, this.onSubmit, this.onCancel, this.onOpenItem, this.onClose, this.onConfirm, this.onDismiss, this.rooms, this.actions, this.onAction, this.onFilter, this.onMenu, this.onLongPress, this.onScroll, this.onRefresh, composer, changed);
        return md.z_2.a;
    }
}
