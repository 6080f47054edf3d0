/* Stand-in: androidx.core's content clip part: the ClipData. */
package app.wallet.flow;

import android.content.ClipData;

public class a1_2 {
    public final ClipData a;

    public a1_2(ClipData clip) {
        this.a = clip;
    }
}
