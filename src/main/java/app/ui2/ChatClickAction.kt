package app.ui2

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/**
 * Two clicks of the chat screens (ChatLambda names this class ActionLambda):
 * - a key card's copy button: copies the text to the clipboard and says so in a toast;
 * - a reaction chip (kind 4): hands the message, the emoji and the message's reactions to the
 *   emoji on onToggle, which adds or takes back the user's reaction.
 */
class ChatClickAction private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : () -> Unit {
    constructor(text: String?, clipboard: ClipboardManager?, context: Context?) : this(0, text, clipboard, context)

    constructor(onToggle: Function3<*, *, *, *>?, summary: Any?, key: String, kind: Int) : this(kind, onToggle, summary, key)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val text = first as String?
                val clipboard = second as ClipboardManager?
                val context = third as Context?
                if (text != null) clipboard?.setText(AnnotatedString(text))
                if (context != null) Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
            }
            else -> {
                val onToggle = first as ((Any?, Any?, Any?) -> Any?)?
                val summary = second as app.repo.ChatMessage
                val key = third as String
                onToggle?.invoke(summary, key, summary.reactions[key])
            }
        }
    }
}
