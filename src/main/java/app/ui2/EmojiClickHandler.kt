/*
 * Casts the clicked value to String and passes it with target to owner.onReact; kind 0, kind 1 and
 * every other kind make the same call.
 */
package app.ui2

import app.nostr2.NostrEvent

class EmojiClickHandler(
    val owner: NoteActions,
    val target: NostrEvent,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // A non-String value throws ClassCastException before owner.onReact is reached.
        val emoji = value as String
        when (kind) {
            0 -> {
                owner.onReact.invoke(target, emoji)
            }
            1 -> {
                owner.onReact.invoke(target, emoji)
            }
            else -> {
                owner.onReact.invoke(target, emoji)
            }
        }
        return Unit
    }
}
