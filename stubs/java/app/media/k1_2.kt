// media3 stand-in (androidx.media3 is not served): Timeline.Period. i sets its id, uid, window
// index, duration, position in the window, ad playback state and placeholder flag and gives the
// period back; h..l are its bundle keys.
package app.media

class k1_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Int = 0
    @JvmField var d: Long = -9223372036854775807L
    @JvmField var e: Long = 0L
    @JvmField var f: Boolean = false
    @JvmField var g: AdPlaybackState = AdPlaybackState.f

    fun i(
        id: Any?,
        uid: Any?,
        windowIndex: Int,
        durationUs: Long,
        positionInWindowUs: Long,
        adPlaybackState: AdPlaybackState,
        isPlaceholder: Boolean,
    ): k1_2 {
        a = id
        b = uid
        c = windowIndex
        d = durationUs
        e = positionInWindowUs
        g = adPlaybackState
        f = isPlaceholder
        return this
    }

    companion object {
        @JvmField val h: String = Integer.toString(0, Character.MAX_RADIX)
        @JvmField val i: String = Integer.toString(1, Character.MAX_RADIX)
        @JvmField val j: String = Integer.toString(2, Character.MAX_RADIX)
        @JvmField val k: String = Integer.toString(3, Character.MAX_RADIX)
        @JvmField val l: String = Integer.toString(4, Character.MAX_RADIX)
    }
}
