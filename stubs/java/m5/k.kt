// media3 stand-in (androidx.media3 is not served): HlsMediaPeriod, as the app's merged class reads it:
// s its MediaPeriod callback, w its sample stream wrappers, t the count of wrappers still preparing,
// v the track groups of all wrappers once every one is prepared.
package m5

import s5.i1_2
import s5.z0

class k(@JvmField val s: Callback, @JvmField val w: Array<Wrapper>) {
    @JvmField var t: Int = w.size
    @JvmField var v: i1_2? = null

    /** MediaPeriod.Callback: h onContinueLoadingRequested, b onPrepared. */
    interface Callback {
        fun h(period: k)
        fun b(period: k)
    }

    /** HlsSampleStreamWrapper: M its track groups, set when it is prepared; v asserts that it is. */
    class Wrapper : z0 {
        lateinit var M: i1_2

        fun v() {
            check(::M.isInitialized)
        }
    }
}
