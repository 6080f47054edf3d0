package app.ui

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.text.TextRange

/**
 * A snapshot read for snapshotFlow, picked by [kind]: kind 1 reads an editor's text and selection
 * as a (String, TextRange) pair (CoroutineTask kind 5).
 */
class StateReader(private val source: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> {
            val editor = source as TextFieldState
            Pair<String, TextRange>(editor.text.toString(), editor.selection)
        }
        else -> throw IllegalArgumentException("StateReader kind $kind")
    }
}
