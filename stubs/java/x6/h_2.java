/*
 * media3 stand-in (androidx.media3 is not served): SubtitleExtractor as app.ui2.CallbackAdapter
 * (kind 1) feeds it: c the samples parsed so far, j the seek time (-9223372036854775807, C.TIME_UNSET,
 * when none), a(sample) writes one sample to the output. The stand-in has no track output: written
 * samples are kept in written, in order.
 */
package x6;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    public final List<g_2> c = new ArrayList<>();
    public long j = -9223372036854775807L;
    public final List<g_2> written = new ArrayList<>();

    public void a(g_2 sample) {
        written.add(sample);
    }
}
