/*
 * Adapts a stored text and NotifPostCardParams into a two-argument function that, given a
 * Composer, draws them through FeedItemRenderer.renderItem with w_2.a as the third argument and
 * returns the Unit value read from z_2.a.
 */
package app.wallet.ui;

import md.z_2;
import kotlin.jvm.functions.Function2;
import f1.d_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import nd.w_2;

public final class ActionRowLambda implements Function2 {
    public final int kind;
    public final String text;
    public final NotifPostCardParams params;
    public final int changed;

    public ActionRowLambda(String str, NotifPostCardParams notifPostCardParams, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.params = notifPostCardParams;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer2 = (Composer) obj;
        switch (i) {
            case 0:
                // Both kinds make this same call. The stored changed value is passed with its
                // lowest bit set, so 4 becomes 5, before going through d_2.c0. The second argument
                // of invoke is never read.
                FeedItemRenderer.renderItem(this.text, this.params, w_2.a, composer2, d_2.c0(this.changed | 1));
                kotlin.Unit unit = z_2.a;
                return unit;
            default:
                FeedItemRenderer.renderItem(this.text, this.params, w_2.a, composer2, d_2.c0(this.changed | 1));
                kotlin.Unit unit2 = z_2.a;
                return unit2;
        }
    }
}
