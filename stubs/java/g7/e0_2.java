/* media3 stand-in (androidx.media3 is not served): the MPEG-TS extractor, with its mode, flags, subtitle parser factory, timestamp adjuster and payload reader factory; extracts nothing. */
package g7;

import androidx.media3.extractor.Extractor;

public final class e0_2 implements Extractor {
    public final int a;
    public final int b;
    public final x6.j_2 c;
    public final d5.v_2 d;
    public final f_2 e;

    public e0_2(int mode, int extractorFlags, x6.j_2 subtitleParserFactory, d5.v_2 timestampAdjuster, f_2 payloadReaderFactory) {
        this.a = mode;
        this.b = extractorFlags;
        this.c = subtitleParserFactory;
        this.d = timestampAdjuster;
        this.e = payloadReaderFactory;
    }
}
