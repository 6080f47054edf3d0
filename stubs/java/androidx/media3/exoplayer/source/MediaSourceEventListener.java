/*
 * media3 stand-in (androidx.media3 is not served): MediaSourceEventListener, the load events a media
 * source reports for a window (its index) and period.
 */
package androidx.media3.exoplayer.source;

import java.io.IOException;

public interface MediaSourceEventListener {
    default void onLoadStarted(int windowIndex, s5.a0_2 mediaPeriodId, s5.r_2 loadEventInfo, s5.w_2 mediaLoadData) {
    }

    default void onLoadCompleted(int windowIndex, s5.a0_2 mediaPeriodId, s5.r_2 loadEventInfo, s5.w_2 mediaLoadData) {
    }

    default void onLoadCanceled(int windowIndex, s5.a0_2 mediaPeriodId, s5.r_2 loadEventInfo, s5.w_2 mediaLoadData) {
    }

    default void onLoadError(int windowIndex, s5.a0_2 mediaPeriodId, s5.r_2 loadEventInfo, s5.w_2 mediaLoadData, IOException error, boolean wasCanceled) {
    }
}
