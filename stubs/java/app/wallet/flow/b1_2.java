/* Stand-in: androidx.core's content description part: the ClipDescription. */
package app.wallet.flow;

import android.content.ClipDescription;

public class b1_2 {
    public final ClipDescription a;

    public b1_2(ClipDescription description) {
        this.a = description;
    }
}
