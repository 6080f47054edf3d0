package q0

import androidx.compose.foundation.text.input.TextFieldBuffer

/** The buffer's current text (asCharSequence()). */
val TextFieldBuffer.c: CharSequence get() = asCharSequence()

/** replace(start, end, text). */
fun TextFieldBuffer.c(start: Int, end: Int, text: CharSequence) = replace(start, end, text)
