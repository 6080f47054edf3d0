// media3 stand-in (androidx.media3 is not served): Timeline.Window. b sets all its fields (uid,
// media item, manifest, presentation start, window start, epoch offset, seekable, dynamic, live
// configuration, default position, duration, first and last period index, position in the first
// period) and gives the window back; k tells whether it is a placeholder. r is the uid of a
// single window, t..F its bundle keys.
package app.media

class m1_2 {
    @JvmField var uid: Any? = null
    @JvmField var mediaItem: MediaItem = MediaItem.g
    @JvmField var manifest: Any? = null
    @JvmField var presentationStartTimeMs: Long = -9223372036854775807L
    @JvmField var windowStartTimeMs: Long = -9223372036854775807L
    @JvmField var elapsedRealtimeEpochOffsetMs: Long = -9223372036854775807L
    @JvmField var isSeekable: Boolean = false
    @JvmField var isDynamic: Boolean = false
    @JvmField var liveConfiguration: h0_2? = null
    @JvmField var defaultPositionUs: Long = 0L
    @JvmField var durationUs: Long = -9223372036854775807L
    @JvmField var firstPeriodIndex: Int = 0
    @JvmField var lastPeriodIndex: Int = 0
    @JvmField var positionInFirstPeriodUs: Long = 0L

    /** isPlaceholder */
    @JvmField var k: Boolean = false

    fun b(
        uid: Any?,
        mediaItem: MediaItem?,
        manifest: Any?,
        presentationStartTimeMs: Long,
        windowStartTimeMs: Long,
        elapsedRealtimeEpochOffsetMs: Long,
        isSeekable: Boolean,
        isDynamic: Boolean,
        liveConfiguration: h0_2?,
        defaultPositionUs: Long,
        durationUs: Long,
        firstPeriodIndex: Int,
        lastPeriodIndex: Int,
        positionInFirstPeriodUs: Long,
    ): m1_2 {
        this.uid = uid
        this.mediaItem = mediaItem ?: MediaItem.g
        this.manifest = manifest
        this.presentationStartTimeMs = presentationStartTimeMs
        this.windowStartTimeMs = windowStartTimeMs
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs
        this.isSeekable = isSeekable
        this.isDynamic = isDynamic
        this.liveConfiguration = liveConfiguration
        this.defaultPositionUs = defaultPositionUs
        this.durationUs = durationUs
        this.firstPeriodIndex = firstPeriodIndex
        this.lastPeriodIndex = lastPeriodIndex
        this.positionInFirstPeriodUs = positionInFirstPeriodUs
        this.k = false
        return this
    }

    companion object {
        @JvmField val r: Any = Any()
        @JvmField val t: String = key(1)
        @JvmField val u: String = key(2)
        @JvmField val v: String = key(3)
        @JvmField val w: String = key(4)
        @JvmField val x: String = key(5)
        @JvmField val y: String = key(6)
        @JvmField val z: String = key(7)
        @JvmField val A: String = key(8)
        @JvmField val B: String = key(9)
        @JvmField val C: String = key(10)
        @JvmField val D: String = key(11)
        @JvmField val E: String = key(12)
        @JvmField val F: String = key(13)

        private fun key(index: Int): String = Integer.toString(index, Character.MAX_RADIX)
    }
}
