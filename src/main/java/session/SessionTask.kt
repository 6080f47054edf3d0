package session

import android.util.Log

/**
 * A task posted to the session's handler for a controller. Kind 0: the controller was removed
 * from the registry (disconnected); the stand-in session has no callback to tell, so it is logged.
 */
class SessionTask(
    @JvmField val session: SessionImpl,
    @JvmField val controller: ControllerHandle,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> if (!session.isReleased()) Log.d("MediaSessionImpl", "Controller disconnected: $controller")
            else -> throw IllegalStateException("unknown session task $kind")
        }
    }
}
