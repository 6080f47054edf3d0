/*
 * Captures all the inputs of InvoiceScreens.WalletContent, so the wallet content can be redrawn
 * later from a function that needs only a Composer. These are the amount as a long, the WalletMode
 * and BalanceUnit, four flags, eight no-argument actions, a status text, an item list, a selection
 * callback, two strings and a Modifier. Nothing is computed here: each field is forwarded in the
 * constructor's order.
 */
package app.wallet.ui;

import md.z_2;
import app.repo.BalanceUnit;
import app.repo.WalletMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import f1.d_2;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class MessageRowLambda implements Function2 {
    /**
     * Passed first, as a long, so values beyond the int range are kept.
     */
    public final long amount;
    public final WalletMode walletMode;
    public final BalanceUnit balanceUnit;
    public final boolean isLoading;
    public final boolean isConnected;
    public final boolean isBalanceHidden;
    public final boolean isExpanded;
    public final Function0 onRetry;
    public final Function0 onRefresh;
    public final Function0 onMore;
    public final Function0 onForward;
    public final Function0 onSend;
    public final Function0 onReceive;
    public final Function0 onScan;
    public final String statusText;
    public final Function0 onOpen;
    public final List items;
    public final Function1 onSelect;
    public final String peerName;
    public final String lud16;
    public final Modifier modifier;
    /**
     * Stored as given, and only read when invoking, with its lowest bit set.
     */
    public final int changed;

    public MessageRowLambda(long j, WalletMode walletMode, BalanceUnit balanceUnit, boolean z, boolean z2, boolean z3, boolean z4, Function0 action, Function0 action2, Function0 action3, Function0 action4, Function0 action5, Function0 action6, Function0 action7, String str, Function0 action8, List list, Function1 callback, String str2, String str3, Modifier modifier, int i) {
        this.amount = j;
        this.walletMode = walletMode;
        this.balanceUnit = balanceUnit;
        this.isLoading = z;
        this.isConnected = z2;
        this.isBalanceHidden = z3;
        this.isExpanded = z4;
        this.onRetry = action;
        this.onRefresh = action2;
        this.onMore = action3;
        this.onForward = action4;
        this.onSend = action5;
        this.onReceive = action6;
        this.onScan = action7;
        this.statusText = str;
        this.onOpen = action8;
        this.items = list;
        this.onSelect = callback;
        this.peerName = str2;
        this.lud16 = str3;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The changed value is passed with its lowest bit set, so 8 becomes 9, through d_2.c0, and
        // two extra 0 arguments follow it. The first argument must be a Composer or the cast
        // throws ClassCastException, and the second is ignored.
        InvoiceScreens.WalletContent(this.amount, this.walletMode, this.balanceUnit, this.isLoading, this.isConnected, this.isBalanceHidden, this.isExpanded, this.onRetry, this.onRefresh, this.onMore, this.onForward, this.onSend, this.onReceive, this.onScan, this.statusText, this.onOpen, this.items, this.onSelect, this.peerName, this.lud16, this.modifier, (Composer) obj, d_2.c0(this.changed | 1), 0, 0);
        return z_2.a;
    }
}
