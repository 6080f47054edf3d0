package r2

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/** Compose's ClipboardManager. */
typealias g_2 = ClipboardManager

/** setText */
fun ClipboardManager.c(text: AnnotatedString) = setText(text)
