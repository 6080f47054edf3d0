/*
 * Holds the arguments of either RelayScreenKt2.RelayEventCard (kind 0) or
 * InvoiceScreens.WalletSection (kind 1). When invoked, it calls the chosen one with the composer
 * and f1.d_2.c0(1), then returns md.z_2.a. Both constructors write into one shared set of fields,
 * but the fields typed Object hold different types per kind, so invoke casts each back according
 * to kind. Each constructor's parameter order matches its own call exactly, so the same field can
 * sit at different positions in the two calls. onAction, for example, is the eleventh argument of
 * RelayEventCard and the third of WalletSection.
 */
package app.wallet.ui;

import app.feed.FeedViewModel4;
import app.feed.UiState;
import app.nostr2.NostrEvent;
import app.repo.BalanceUnit;
import app.repo.WalletInfo;
import app.repo.WalletMode;
import app.ui.RelayScreenKt2;
import app.ui2.NoteActions;
import java.util.List;

/**
 * Composable content lambda holding the arguments of one of two large
 * composables; {@link #kind} selects which one is called.
 */
public final class SectionLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Fixed by the constructor to 0 or 1; invoke treats any value other than 0 as kind 1.
     */
    public final int kind;
    /**
     * A NostrEvent for kind 0 and a WalletMode for kind 1.
     */
    public final Object account;
    /**
     * A FeedViewModel4 for kind 0 and a BalanceUnit for kind 1.
     */
    public final Object wallet;
    public final String title;
    /**
     * Used by both calls: it is the fourth argument of RelayEventCard and the fourteenth of
     * WalletSection.
     */
    public final List items;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean compact;
    public final boolean loading;
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final kotlin.jvm.functions.Function0 onSecondary;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function0 onTertiary;
    /**
     * The Object fields hold different types per kind: kotlin.jvm.functions.Function1 callbacks and NoteActions in kind 0,
     * and UiState, String, WalletInfo, List and androidx.compose.ui.Modifier in kind 1. invoke casts them back per kind.
     */
    public final Object onItem;
    /**
     * A Function1 for kind 0. For kind 1 it is a String, passed to WalletSection as its
     * twenty-first argument.
     */
    public final Object subtitle;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final kotlin.jvm.functions.Function0 onExpand;
    /**
     * A Function1 for kind 0 and a String for kind 1.
     */
    public final Object onValue;
    /**
     * NoteActions for kind 0. For kind 1 it is the Modifier, passed as WalletSection's last
     * argument before the composer.
     */
    public final Object onState;
    public final kotlin.jvm.functions.Function0 onClose;
    /**
     * A Function1 for kind 0 and a WalletInfo for kind 1.
     */
    public final Object onFirst;
    /**
     * A Function1 for kind 0. For kind 1 it is a List separate from items.
     */
    public final Object onLast;

    /**
     * Kind 0 constructor. The field names do not describe these arguments: onItem, subtitle,
     * onValue, onFirst and onLast carry kotlin.jvm.functions.Function1 callbacks, and onState carries NoteActions.
     */
    public SectionLambda(NostrEvent account, FeedViewModel4 wallet, String title, List items,
            boolean showHeader, boolean showFooter, boolean compact, boolean loading,
            kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function0 onTertiary,
            kotlin.jvm.functions.Function1 onItem, kotlin.jvm.functions.Function1 subtitle, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onConfirm,
            kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onExpand,
            kotlin.jvm.functions.Function1 onValue, NoteActions onState, kotlin.jvm.functions.Function0 onClose,
            kotlin.jvm.functions.Function1 onFirst, kotlin.jvm.functions.Function1 onLast, int ignored) {
        this.kind = 0;
        this.account = account;
        this.wallet = wallet;
        this.title = title;
        this.items = items;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.compact = compact;
        this.loading = loading;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onAction = onAction;
        this.onTertiary = onTertiary;
        this.onItem = onItem;
        this.subtitle = subtitle;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onExpand = onExpand;
        this.onValue = onValue;
        this.onState = onState;
        this.onClose = onClose;
        this.onFirst = onFirst;
        this.onLast = onLast;
    }

    /**
     * Kind 1 constructor. Its parameters appear in the same order as WalletSection's arguments, so
     * adding an argument means adding it at the same position here, in a field and in the call.
     */
    public SectionLambda(WalletMode account, BalanceUnit wallet, kotlin.jvm.functions.Function1 onAction, String title,
            boolean showHeader, kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, kotlin.jvm.functions.Function0 onTertiary, kotlin.jvm.functions.Function0 onCancel,
            kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onSelect,
            List items, boolean showFooter, UiState onItem, boolean compact,
            boolean loading, kotlin.jvm.functions.Function0 onExpand, kotlin.jvm.functions.Function0 onClose, String subtitle,
            String onValue, WalletInfo onFirst, List onLast, androidx.compose.ui.Modifier onState, int ignored) {
        this.kind = 1;
        this.account = account;
        this.wallet = wallet;
        this.onAction = onAction;
        this.title = title;
        this.showHeader = showHeader;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.items = items;
        this.showFooter = showFooter;
        this.onItem = onItem;
        this.compact = compact;
        this.loading = loading;
        this.onExpand = onExpand;
        this.onClose = onClose;
        this.subtitle = subtitle;
        this.onValue = onValue;
        this.onFirst = onFirst;
        this.onLast = onLast;
        this.onState = onState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                // Each cast matches the type the kind 0 constructor declares for that field, and
                // the call then passes every field in that constructor's parameter order.
                NostrEvent acct = (NostrEvent) account;
                FeedViewModel4 wlt = (FeedViewModel4) wallet;
                kotlin.jvm.functions.Function1 ocv = (kotlin.jvm.functions.Function1) onItem;
                kotlin.jvm.functions.Function1 osl = (kotlin.jvm.functions.Function1) subtitle;
                kotlin.jvm.functions.Function1 osg = (kotlin.jvm.functions.Function1) onValue;
                NoteActions ost = (NoteActions) onState;
                kotlin.jvm.functions.Function1 oth = (kotlin.jvm.functions.Function1) onFirst;
                kotlin.jvm.functions.Function1 ofo = (kotlin.jvm.functions.Function1) onLast;
                RelayScreenKt2.RelayEventCard(acct, wlt, title, items, showHeader, showFooter,
                        compact, loading, onPrimary, onSecondary, onAction, onTertiary,
                        ocv, osl, onCancel, onConfirm, onRetry, onDismiss, onSelect,
                        onExpand, osg, ost, onClose, oth, ofo, (androidx.compose.runtime.Composer) composer,
                        f1.d_2.c0(1));
                break;
            }
            default: {
                // For kind 1, onItem holds the UiState, subtitle and onValue hold the second and
                // third Strings, onFirst holds the WalletInfo, onLast holds the extra List and
                // onState holds the Modifier.
                WalletMode mode = (WalletMode) account;
                BalanceUnit unit = (BalanceUnit) wallet;
                UiState state = (UiState) onItem;
                String sub = (String) subtitle;
                String value = (String) onValue;
                WalletInfo info = (WalletInfo) onFirst;
                List list = (List) onLast;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) onState;
                InvoiceScreens.WalletSection(mode, unit, onAction, title, showHeader,
                        onPrimary, onSecondary, onTertiary, onCancel, onConfirm, onRetry,
                        onDismiss, onSelect, items, showFooter, state, compact, loading,
                        onExpand, onClose, sub, value, info, list, modifier, (androidx.compose.runtime.Composer) composer,
                        f1.d_2.c0(1));
                break;
            }
        }
        return md.z_2.a;
    }

}
