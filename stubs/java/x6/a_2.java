/*
 * media3 stand-in (androidx.media3 is not served): CuesWithTiming, the cues a subtitle parser
 * produced for one span: a the cues, b the start time and c the duration (microseconds).
 */
package x6;

import java.util.List;

public final class a_2 {
    public final List<?> a;
    public final long b;
    public final long c;

    public a_2(List<?> a, long b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
