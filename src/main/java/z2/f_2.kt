package z2

import androidx.compose.ui.text.AnnotatedString

/** Compose's AnnotatedString. */
typealias f_2 = AnnotatedString

/**
 * AnnotatedString(text, spanStyles) as compiled, with the mask of the arguments left to their
 * defaults (bit 1 spanStyles, bit 2 paragraphStyles).
 */
@Suppress("UNCHECKED_CAST")
fun f_2(text: String, spanStyles: List<*>?, defaults: Int): AnnotatedString =
    if (defaults and 2 != 0 || spanStyles == null) AnnotatedString(text)
    else AnnotatedString(text, spanStyles as List<AnnotatedString.Range<androidx.compose.ui.text.SpanStyle>>)

/** text */
val AnnotatedString.a: String
    get() = text
