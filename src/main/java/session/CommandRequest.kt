package session

/**
 * media3's MediaSessionStub.MediaItemPlayerTask: what a controller's command does with the media
 * items it resolved, on the session's player.
 */
fun interface CommandRequest {
    fun run(playerWrapper: j7.w2_2?, controller: ControllerInfo?, mediaItems: List<*>?)
}
