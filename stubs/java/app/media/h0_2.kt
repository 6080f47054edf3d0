// media3 stand-in (androidx.media3 is not served): MediaItem.LiveConfiguration, the target,
// minimum and maximum live offsets and playback speeds; b reads one from its bundle (absent
// fields keep media3's unset values).
package app.media

import android.os.Bundle

class h0_2(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Float,
    @JvmField val e: Float,
) {
    companion object {
        private val TARGET_OFFSET = Integer.toString(0, Character.MAX_RADIX)
        private val MIN_OFFSET = Integer.toString(1, Character.MAX_RADIX)
        private val MAX_OFFSET = Integer.toString(2, Character.MAX_RADIX)
        private val MIN_SPEED = Integer.toString(3, Character.MAX_RADIX)
        private val MAX_SPEED = Integer.toString(4, Character.MAX_RADIX)

        @JvmStatic
        fun b(bundle: Bundle): h0_2 = h0_2(
            bundle.getLong(TARGET_OFFSET, -9223372036854775807L),
            bundle.getLong(MIN_OFFSET, -9223372036854775807L),
            bundle.getLong(MAX_OFFSET, -9223372036854775807L),
            bundle.getFloat(MIN_SPEED, -3.4028235E38f),
            bundle.getFloat(MAX_SPEED, -3.4028235E38f),
        )
    }
}
