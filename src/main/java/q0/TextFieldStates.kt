package q0

import androidx.compose.foundation.text.input.TextFieldState

/**
 * TextFieldState(initialText, initialSelection) as the compiled callers build it, with the default
 * mask for the selection (bit 1: the cursor at the end of the text).
 */
fun g_2(initialText: String, @Suppress("UNUSED_PARAMETER") mask: Int): TextFieldState = TextFieldState(initialText)
