/* media3 stand-in (androidx.media3 is not served): one of media3's extractors (its name does not tell which; app.media.MultiplexAdapter's extractor factories make it); extracts nothing. */
package g7;

import androidx.media3.extractor.Extractor;

public final class c_2 implements Extractor {
    public c_2() {
    }
}
