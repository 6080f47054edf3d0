/* media3 stand-in (androidx.media3 is not served): the HEIF extractor; extracts nothing. */
package g6;

import androidx.media3.extractor.Extractor;

public final class b_2 implements Extractor {
    public b_2() {
    }
}
