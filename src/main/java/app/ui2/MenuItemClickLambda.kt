package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/**
 * A message menu item's click; [kind] 0 copies [text] to [clipboard] (a null text copies
 * nothing) and closes the menu through [menuOpen].
 */
class MenuItemClickLambda(
    private val clipboard: ClipboardManager?,
    private val text: String?,
    private val menuOpen: MutableState<*>?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (text != null) clipboard?.setText(AnnotatedString(text))
        (menuOpen as MutableState<Any?>?)?.value = false
    }
}
