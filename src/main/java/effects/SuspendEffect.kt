package effects

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.feed.Analytics
import app.nostr2.NostrEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Effects launched by the compose screens, chosen by [kind]. Kind 26 (the post composer, keyed on
 * the note it replies to): a new note opens the saved draft; a reply starts from an empty text
 * (the saved draft is kept for the next new note).
 */
class SuspendEffect(
    private val viewModel: Analytics,
    private val replyTo: NostrEvent?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The callers' form: the continuation is the launch's own. */
    constructor(viewModel: Analytics, replyTo: NostrEvent?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(viewModel, replyTo, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (replyTo == null) {
            viewModel.start()
        } else {
            viewModel.inputState.value = TextFieldValue("", TextRange(0))
        }
    }
}
