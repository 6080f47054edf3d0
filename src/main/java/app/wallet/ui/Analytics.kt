package app.wallet.ui

/**
 * One-argument lambdas of app.wallet.ui that capture nothing, by [kind] (app.feed.Analytics, the
 * composer's view model, is another class). Kind 15: the link click that ScreenLambda3 kind 8
 * hands its rich text (app.ui2.TextInputs.textInput); kind 16: the link click of a chat message's
 * text (app.wallet.ui.ContentLambda's message body, ChatMessageViews.richText, under the name
 * MessageCallback). The text opens web links itself, so the click has nothing left to do.
 */
class Analytics(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            15, 16 -> Unit
            else -> throw UnsupportedOperationException("app.wallet.ui.Analytics kind $kind: no file calls it")
        }
        return Unit
    }
}
