package media

/**
 * media3's MediaSessionStub.MediaItemsWithStartPositionPlayerTask: what a controller's command does
 * with the media items (and start position) it resolved, on the session's player.
 */
fun interface ImageProcessorCallback {
    fun run(playerWrapper: j7.w2_2?, items: session.ControllerInfoCallback?)
}
