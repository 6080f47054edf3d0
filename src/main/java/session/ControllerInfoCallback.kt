package session

/**
 * media3's MediaSession.MediaItemsWithStartPosition: the media items a controller asked for, the
 * index to start at (-1: unset) and the position in it (-9223372036854775807: unset).
 */
class ControllerInfoCallback(
    @JvmField val mediaItems: List<*>,
    @JvmField val startIndex: Int,
    @JvmField val startPositionMs: Long,
)
