package f3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** Compose's TextFieldValue. */
typealias b0_2 = TextFieldValue

/**
 * TextFieldValue(text, selection) as compiled: the mask of the arguments left to their defaults
 * first (bit 1 selection, bit 2 composition), then the text and the selection as a packed
 * TextRange (start in the high 32 bits, end in the low).
 */
fun b0_2(defaults: Int, text: String, selection: Long): TextFieldValue = TextFieldValue(
    text,
    if (defaults and 2 != 0) TextRange.Zero else TextRange((selection ushr 32).toInt(), (selection and 0xffffffffL).toInt()),
)

/** annotatedString */
val TextFieldValue.a: AnnotatedString
    get() = annotatedString

/** selection as the compiled code reads it: the packed TextRange (start in the high 32 bits, end in the low). */
val TextFieldValue.b: Long
    get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)
