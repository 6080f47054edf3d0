/*
 * Builds arrays sized to each enum's value count and fills chosen ordinal slots with case numbers.
 * Each write sits in its own NoSuchFieldError catch, so a failed write leaves just that slot at 0
 * and the rest still get filled.
 */
package app.feed;

import app.repo.SourceType;
import app.repo.WalletMode;

// Ordinal-to-case tables for switches over WalletMode and SourceType.
public abstract class TypeSwitchMaps {
    public static final int[] $SwitchMap$app$repo$WalletMode;

    static {
        int[] walletModes = new int[WalletMode.values().length];
        try {
            // WalletMode ordinals 2, 1 and 0 map to cases 1, 2 and 3, the reverse of ordinal
            // order; any other ordinal stays 0.
            walletModes[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            WalletMode mode = WalletMode.NONE;
            walletModes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            WalletMode mode = WalletMode.NONE;
            walletModes[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$repo$WalletMode = walletModes;
        int[] sourceTypes = new int[SourceType.values().length];
        try {
            // SourceType ordinals 0, 1 and 2 map to cases 1, 2 and 3 in order.
            sourceTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SourceType source = SourceType.LOCAL;
            sourceTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SourceType source = SourceType.LOCAL;
            sourceTypes[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
