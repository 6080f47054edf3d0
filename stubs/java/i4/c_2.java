/*
 * Stand-in: androidx.core's InputConnectionCompat.OnCommitContentListener as app.events2.PlayerAdapter
 * implements it: k gets the committed content (an app.multi.p1_2 holding InputContentInfo), flags, options.
 */
package i4;

import android.os.Bundle;

public interface c_2 {
    boolean k(app.multi.p1_2 content, int flags, Bundle opts);
}
