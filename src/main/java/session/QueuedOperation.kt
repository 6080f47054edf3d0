package session

/** media3's ConnectedControllersManager.AsyncCommand: one queued operation of a controller. */
fun interface QueuedOperation {
    fun run()
}
