/*
 * Calls callback with the account's pubkey hex and -1 for variant 0, or 1 for any other variant.
 * The callback's result is discarded, and md.z_2.a is returned.
 */
package app.ui2;

import app.repo.AccountInfo;

public final class StringIndexCallback implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function2 callback;
    public final AccountInfo item;

    public StringIndexCallback(kotlin.jvm.functions.Function2 callback, AccountInfo item, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.item.getPubkeyHex(), -1);
                return md.z_2.a;
            default:
                this.callback.invoke(this.item.getPubkeyHex(), 1);
                return md.z_2.a;
        }
    }
}
