/*
 * Draws one of two ModeratorList calls for a fixed RelayInfo when invoked with a Composer. Variant
 * 0 calls showInfo and every other variant calls hideInfo; each call gets the target, the composer
 * and a value from d_2.c0(1).
 */
package app.wallet.ui;

import md.z_2;
import app.nostr2.RelayInfo;
import app.ui.ModeratorList;
import kotlin.jvm.functions.Function2;
import f1.d_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ListPositionAction implements Function2 {
    // Selects which of the two composables this lambda renders.
    public final int variant;
    public final RelayInfo target;

    public ListPositionAction(RelayInfo target, int i, int i2) {
        this.variant = i2;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RelayInfo relayInfo = this.target;
        Composer c = (Composer) obj;
        switch (variant) {
            case 0:
                int bits = d_2.c0(1);
                ModeratorList.showInfo(relayInfo, c, bits);
                break;
            // Any variant other than 0, not only 1, lands here.
            default:
                int bits2 = d_2.c0(1);
                ModeratorList.hideInfo(relayInfo, c, bits2);
                break;
        }
        return z_2.a;
    }
}
