package app.wallet.ui

/**
 * A one-argument callback that captures nothing, picked by [kind]. Kind 16: the link click of a
 * chat message's text (app.wallet.ui.ContentLambda's message body, ChatMessageViews.richText):
 * the text view opens web links itself, so the click has nothing left to do.
 */
class MessageCallback(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(link: Any?): Any? {
        when (kind) {
            16 -> {}
            else -> throw IllegalStateException("MessageCallback kind $kind")
        }
        return Unit
    }
}
