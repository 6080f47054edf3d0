package app.ui.callbacks

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.repo.ChatMessage
import kotlinx.coroutines.CoroutineScope

/**
 * Clicks of the chat screens' chips and menus; [kind] picks one:
 * - 4: an emoji chip of a group message: hands the message and the emoji to onToggle and closes
 *   the sheet (the selected message goes back to null);
 * - 23: an emoji of a room message's action sheet: hands the message and the emoji to onToggle
 *   (no image URL: the third argument is null) and closes the sheet the same way;
 * - 8: a message menu's "Share": closes the menu and offers the text to other apps.
 */
class ChipClickLambda private constructor(
    private val kind: Int,
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
) : () -> Unit {
    constructor(onToggle: Function2<*, *, *>?, message: ChatMessage?, id: String, selected: MutableState<*>?, kind: Int) :
        this(kind, onToggle, message, id, selected)

    constructor(onToggle: Function3<*, *, *, *>?, message: ChatMessage?, id: String, selected: MutableState<*>?, kind: Int) :
        this(kind, onToggle, message, id, selected)

    constructor(scope: CoroutineScope?, menuOpen: MutableState<*>?, context: Context?, text: String?, kind: Int) :
        this(kind, scope, menuOpen, context, text)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            8 -> {
                (b as MutableState<Any?>?)?.value = false
                val context = c as Context? ?: return
                val text = d as String? ?: return
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            23 -> {
                (a as ((Any?, Any?, Any?) -> Any?)?)?.invoke(b, c, null)
                (d as MutableState<Any?>?)?.value = null
            }
            else -> {
                (a as ((Any?, Any?) -> Any?)?)?.invoke(b, c)
                (d as MutableState<Any?>?)?.value = null
            }
        }
    }
}
