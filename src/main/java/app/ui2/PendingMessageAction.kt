package app.ui2

/**
 * The emoji sheet's one-shot listener while it reacts to a message (DispatchAction2 kind 3): the
 * picked emoji goes to [onSelect] together with [message]. [kind] is the slot the caller names (1).
 */
class PendingMessageAction(
    @JvmField val onSelect: Function2<Any?, Any?, Any?>,
    @JvmField val message: Any?,
    @JvmField val kind: Int,
) : (String) -> Unit {
    override fun invoke(emoji: String) {
        onSelect.invoke(message, emoji)
    }
}
