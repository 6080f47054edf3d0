package wb

import androidx.compose.foundation.text.input.InputTransformation

/**
 * The post editor's input transformation (app.wallet.ui.PostEditorContent hands b() to its text
 * field): the typed text goes into the draft as typed. InputTransformation's companion is Compose's
 * own transformation that changes nothing.
 */
object o7_2 {
    @JvmStatic
    fun b(): InputTransformation = InputTransformation
}
