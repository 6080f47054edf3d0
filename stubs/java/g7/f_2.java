/*
 * media3 stand-in (androidx.media3 is not served): DefaultTsPayloadReaderFactory, with its flags
 * and closed-caption formats; the TS extractor stand-in reads no payloads.
 */
package g7;

import java.util.List;

public final class f_2 {
    public final int a;
    public final List<?> b;

    public f_2(int flags, List<?> closedCaptionFormats) {
        this.a = flags;
        this.b = closedCaptionFormats;
    }
}
