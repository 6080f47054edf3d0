package app.ui2;

import app.repo.AccountInfo;

/**
 * Calls callback with the account's pubkeyHex and a step: -1 for variant 0, and 1 for any other
 * variant.
 */
public final class StringIndexCallback implements be.a_2 {
    public final int variant;
    public final be.e_2 callback;
    public final AccountInfo item;

    public StringIndexCallback(be.e_2 callback, AccountInfo item, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.item.pubkeyHex, -1);
                return md.z_2.a;
            default:
                this.callback.invoke(this.item.pubkeyHex, 1);
                return md.z_2.a;
        }
    }
}
