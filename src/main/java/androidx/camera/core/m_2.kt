package androidx.camera.core

import session.CommandRequest
import session.ControllerInfo
import session.MediaSessionImpl

/**
 * A merged runnable class of which kind 11 is known: media3's player task of a controller's
 * command (MediaSessionStub.handleMediaItemsWhenReady): unless the session [a] is released, the
 * task [b] runs on its player with the controller [c] and the resolved media items [d].
 */
class m_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        val session = a as MediaSessionImpl
        if (!session.isReleased()) {
            (b as CommandRequest).run(session.t, c as ControllerInfo?, d as List<*>?)
        }
    }
}
