/*
 * Builds one int per WalletMode constant, all 0 except slot 2, which is set to 1; a
 * NoSuchFieldError is swallowed, leaving all zeros.
 */
package app.feed;

import app.repo.WalletMode;

public abstract class EnumSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[WalletMode.values().length];
        try {
            WalletMode mode = WalletMode.NONE;
            iArr[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
