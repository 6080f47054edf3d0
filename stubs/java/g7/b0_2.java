/* media3 stand-in (androidx.media3 is not served): the MPEG-PS extractor; extracts nothing. */
package g7;

import androidx.media3.extractor.Extractor;

public final class b0_2 implements Extractor {
    public b0_2() {
    }
}
