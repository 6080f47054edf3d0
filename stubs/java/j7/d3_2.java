/*
 * media3 stand-in (androidx.media3 is not served): SessionResult, a result code (0 success, -6
 * not supported, 1 cancelled, -1 failure) with its extras.
 */
package j7;

import android.os.Bundle;

public final class d3_2 {
    public final int a;
    public final Bundle b;

    public d3_2(int resultCode) {
        this(resultCode, Bundle.EMPTY);
    }

    public d3_2(int resultCode, Bundle extras) {
        this.a = resultCode;
        this.b = extras;
    }
}
