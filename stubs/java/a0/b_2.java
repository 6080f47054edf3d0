/* Stand-in: androidx.core's content info source part: the link URI and the extras. */
package a0;

import android.net.Uri;
import android.os.Bundle;

public class b_2 {
    public final Uri a;
    public final Bundle b;

    public b_2(Uri linkUri, Bundle extras) {
        this.a = linkUri;
        this.b = extras;
    }
}
