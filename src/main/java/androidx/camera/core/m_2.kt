package androidx.camera.core

import session.CommandRequest
import session.ControllerInfo
import session.MediaSessionImpl

/**
 * A merged runnable class. Kind 11: media3's player task of a controller's command
 * (MediaSessionStub.handleMediaItemsWhenReady): unless the session [a] is released, the task [b]
 * runs on its player with the controller [c] and the resolved media items [d]. Kind 6: media3's
 * notification controller listener (MediaNotificationManager): once the controller future [b] of
 * the session [d] is done, its listener [c] is told it connected, or, when the future failed, the
 * session's entry leaves the notification manager [a].
 */
class m_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 6) {
            val future = b as session.ControllerFuture
            try {
                future.get()
                (c as session.NotificationListener).onConnected()
            } catch (e: Exception) {
                (a as session.ServiceContext).controllerMap.remove(d as session.ControllerKey)
            }
            return
        }
        val session = a as MediaSessionImpl
        if (!session.isReleased()) {
            (b as CommandRequest).run(session.t, c as ControllerInfo?, d as List<*>?)
        }
    }
}
