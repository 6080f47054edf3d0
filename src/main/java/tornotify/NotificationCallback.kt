package tornotify

import torstate.NotificationState

/**
 * A callback of the Tor notification. Modes 0 and 1 run when a notification's job completes:
 * 0 releases its view, 1 marks the state released. Mode 2 makes an action button's intent with
 * the factory it holds (null for disabled buttons).
 */
class NotificationCallback(@JvmField val target: Any?, @JvmField val mode: Int) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(argument: Any?): Any? = when (mode) {
        0 -> (target as NotificationState).view.release()
        1 -> (target as NotificationState).release()
        2 -> (target as (Any?) -> Any?).invoke(argument)
        else -> throw IllegalStateException("unknown notification callback $mode")
    }
}
