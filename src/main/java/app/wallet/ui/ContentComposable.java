/*
 * Holds the arguments of one of two InvoiceScreens calls so they can be replayed later as a
 * Function2 of the Composer and a second argument that invoke never reads. The constructor chosen
 * fixes kind. The WalletTransaction constructor sets 0 and routes invoke to renderTransaction; the
 * String constructor sets 1 and routes it to TextWithCopyRow. Both return Unit.INSTANCE.
 */
package app.wallet.ui;

import app.repo.WalletTransaction;
import app.repo.WalletTransactionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final int kind;
    /**
     * first, second and content are typed Object and cast back in invoke according to kind, so
     * they must hold the types that the matching constructor stores.
     */
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Object content;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentComposable(String label, String text, boolean enabled, Function0 action, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.first = label;
        this.second = text;
        this.enabled = enabled;
        this.content = action;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object changed) {
        switch (kind) {
            case 0: {
                WalletTransaction walletTransaction = (WalletTransaction) first;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) second;
                WalletTransactionHandler walletTransactionHandler = (WalletTransactionHandler) content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                // The stored changedFlags get bit 0 forced on before going through f1.d_2.c0, so 4
                // becomes 5 and 5 stays 5. defaultFlags passes through unchanged.
                int updated = f1.d_2.c0(changedFlags | 1);
                int defaults = defaultFlags;
                boolean isEnabled = enabled;
                InvoiceScreens.renderTransaction(walletTransaction, callback, walletTransactionHandler, isEnabled, composer, updated, defaults);
                break;
            }
            // Only the String constructor sets kind to 1, so this is the branch it reaches.
            default: {
                String label = (String) first;
                String text = (String) second;
                Function0 action = (Function0) content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int updated = f1.d_2.c0(changedFlags | 1);
                int defaults = defaultFlags;
                boolean isEnabled = enabled;
                InvoiceScreens.TextWithCopyRow(label, text, isEnabled, action, composer, updated, defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The last int parameter is stored as defaultFlags, and the WalletTransactionHandler is stored
     * as content.
     */
    public ContentComposable(WalletTransaction walletTransaction, kotlin.jvm.functions.Function1 transactionSuccess, WalletTransactionHandler transactionFailed, boolean enabled, int changedFlags, int callback) {
        this.kind = 0;
        this.first = walletTransaction;
        this.second = transactionSuccess;
        this.content = transactionFailed;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = callback;
    }
}
