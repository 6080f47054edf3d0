/* media3 stand-in (androidx.media3 is not served): the AMR extractor; extracts nothing. */
package b6;

import androidx.media3.extractor.Extractor;

public final class a_2 implements Extractor {
    public a_2() {
    }
}
