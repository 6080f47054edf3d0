/* media3 stand-in (androidx.media3 is not served): the AC-4 extractor; extracts nothing. */
package g7;

import androidx.media3.extractor.Extractor;

public final class c_2 implements Extractor {
    public c_2() {
    }
}
