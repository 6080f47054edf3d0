/*
 * Callback that forwards the emoji string it receives, together with the fixed target message, to
 * action, whatever kind is.
 */
package app.ui2

import app.nostr2.DmMessage

class EmojiSelectAction(
    val action: Function2<DmMessage, String?, Unit>,
    val target: DmMessage,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(emoji: String) {
        when (kind) {
            0 -> action.invoke(target, emoji)
            else -> action.invoke(target, emoji)
        }
    }
}
