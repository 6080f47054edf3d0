package app.wallet.ui

import app.nostr2.NostrEvent

/**
 * The thread screen's reply bar action (ScreenLambda3's last kind): [onSelect] gets the event
 * to reply to ([target]: the selected one, else the thread's own; null when there is neither, and
 * the bar is then disabled).
 */
class SelectEventLambda(
    @JvmField val target: NostrEvent?,
    @JvmField val onSelect: Function1<*, *>?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as ((Any?) -> Any?)?)?.invoke(target)
    }
}
