package j7

import app.base.TypedHolder

/**
 * A merged runnable class of which kind 1 is known: media3's MediaSessionLegacyStub adding the
 * media items a controller's queue command resolved ([d]) to the session's player, at the index
 * [a] (-1: at the end). [c] is the callback (app.base.TypedHolder kind 9, its secondary the legacy
 * stub), [e] the controller.
 */
class u0_2(
    @JvmField val a: Int,
    @JvmField val kind: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
) : Runnable {
    override fun run() {
        val session = ((c as TypedHolder).secondary as s1_2).g
        if (!session.isReleased()) {
            session.t?.addMediaItems(a, d as List<*>)
        }
    }
}
