package s5

import androidx.media3.exoplayer.source.MediaSourceEventListener
import app.base.TypedHolder

/**
 * media3's load event of a MediaSourceEventListener.EventDispatcher ([a], app.base.TypedHolder
 * kind 15: number the window index, primary the period): [d] 0 started, 1 canceled, 2 completed.
 */
class c0_2(
    @JvmField val a: TypedHolder,
    @JvmField val b: r_2,
    @JvmField val c: w_2,
    @JvmField val d: Int,
) : d5.d_2<Any?> {
    override fun accept(listener: Any?) {
        val target = listener as MediaSourceEventListener
        val periodId = a.primary as a0_2?
        when (d) {
            0 -> target.onLoadStarted(a.number, periodId, b, c)
            1 -> target.onLoadCanceled(a.number, periodId, b, c)
            else -> target.onLoadCompleted(a.number, periodId, b, c)
        }
    }
}
