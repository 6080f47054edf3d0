/*
 * Passes one media3 load error to each listener that the dispatcher hands to accept, taking the
 * window index and period id from a.
 */
package s5

import androidx.media3.exoplayer.source.MediaSourceEventListener
import app.base.TypedHolder
import java.io.IOException

/** media3's load error event of a MediaSourceEventListener.EventDispatcher ([a], app.base.TypedHolder kind 15). */
class d0_2(
    @JvmField val a: TypedHolder,
    @JvmField val b: r_2,
    @JvmField val c: w_2,
    @JvmField val d: IOException,
    @JvmField val e: Boolean,
) : d5.d_2<Any?> {
    /**
     * e reaches onLoadError as its wasCanceled flag.
     */
    override fun accept(listener: Any?) {
        (listener as MediaSourceEventListener).onLoadError(a.number, a.primary as a0_2?, b, c, d, e)
    }
}
