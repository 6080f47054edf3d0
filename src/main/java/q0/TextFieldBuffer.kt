package q0

import androidx.compose.foundation.text.input.TextFieldBuffer

/** The buffer's current text (asCharSequence()). */
val TextFieldBuffer.c: CharSequence get() = asCharSequence()

/** replace(start, end, text). */
fun TextFieldBuffer.c(start: Int, end: Int, text: CharSequence) = replace(start, end, text)

/** selection = the packed TextRange the compiled code passes (start in the high 32 bits, end in the low). */
fun TextFieldBuffer.d(selection: Long) {
    this.selection = androidx.compose.ui.text.TextRange((selection ushr 32).toInt(), (selection and 0xffffffffL).toInt())
}
