/*
 * Holds every argument of LiveStreamScreenKt.LiveStreamScreen, so the screen can be drawn later
 * from a two-argument function that needs only a Composer. The arguments are a WalletViewModel2,
 * an EventRepository2, a Signer, a label, nine callbacks taking zero, one or two arguments, an
 * attribute map, an entry list, a timestamp, a subtitle, an int and two id sets. Each field is
 * forwarded in the order it was given to the constructor.
 */
package app.wallet.ui;

import md.z_2;
import app.feed.WalletViewModel2;
import app.nostr2.Signer;
import app.repo.EventRepository2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import f1.d_2;
import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class ScreenContentLambda2 implements Function2 {
    public final WalletViewModel2 config;
    public final EventRepository2 session;
    public final Signer signer;
    public final String label;
    public final Function0 onBack;
    public final Function1 onAction;
    public final Function2 onLongPress;
    public final Map attributes;
    public final List entries;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Function1 onShare;
    public final Function1 onToggle;
    public final Function2 onRefresh;
    public final Function0 onClose;
    /**
     * A long passed as the sixteenth argument, so it keeps values beyond the int range.
     */
    public final long timestamp;
    public final String subtitle;
    public final int filteredMessages;
    public final Set selectedIds;
    public final Set hiddenIds;

    public ScreenContentLambda2(WalletViewModel2 walletViewModel, EventRepository2 eventRepository2, Signer signer, String str, Function0 action, Function1 callback, Function2 function2, Map map, List list, Function1 callback2, Function1 callback3, Function1 callback4, Function1 callback5, Function2 function22, Function0 action2, long j, String str2, int i, Set set, Set set2, int i2) {
        this.config = walletViewModel;
        this.session = eventRepository2;
        this.signer = signer;
        this.label = str;
        this.onBack = action;
        this.onAction = callback;
        this.onLongPress = function2;
        this.attributes = map;
        this.entries = list;
        this.onEdit = callback2;
        this.onDelete = callback3;
        this.onShare = callback4;
        this.onToggle = callback5;
        this.onRefresh = function22;
        this.onClose = action2;
        this.timestamp = j;
        this.subtitle = str2;
        this.filteredMessages = i;
        this.selectedIds = set;
        this.hiddenIds = set2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer or the cast throws ClassCastException. The second
        // is ignored.
        Composer composer = (Composer) obj;
        // The fixed constant 1572865 goes through d_2.c0 and is passed as the last argument. No
        // changed value is stored here, so this number is the same on every call.
        int computeChanged = d_2.c0(1572865);
        app.screens.LiveStreamScreenKt.LiveStreamScreen(this.config, this.session, this.signer, this.label, this.onBack, this.onAction, this.onLongPress, this.attributes, this.entries, this.onEdit, this.onDelete, this.onShare, this.onToggle, this.onRefresh, this.onClose, this.timestamp, this.subtitle, this.filteredMessages, this.selectedIds, this.hiddenIds, composer, computeChanged);
        return z_2.a;
    }
}
