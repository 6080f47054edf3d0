/* media3 stand-in (androidx.media3 is not served): one of media3's extractors, made with its flags (its name does not tell which); extracts nothing. */
package g7;

import androidx.media3.extractor.Extractor;

public final class d_2 implements Extractor {
    public final int a;

    public d_2(int flags) {
        this.a = flags;
    }
}
