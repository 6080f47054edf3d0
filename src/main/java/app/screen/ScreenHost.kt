package app.screen

import app.holder.MixedHolder
import com.cynoren.app.MainActivity

/**
 * A fragment manager as its lifecycle dispatch reads it: the parent fragment (null at the top),
 * the host with its activity, and the dispatcher of lifecycle callbacks (a MixedHolder of kind 15).
 */
class ScreenHost(@JvmField val host: Host, @JvmField val parent: Parent?) {
    /** The manager's host: the activity the fragments live in. */
    class Host(@JvmField val activity: MainActivity)

    /** A parent fragment: its own manager. */
    class Parent(private val manager: ScreenHost) {
        fun parentManager(): ScreenHost = manager
    }

    @JvmField
    val lifecycleDispatcher: MixedHolder = MixedHolder(this)
}
