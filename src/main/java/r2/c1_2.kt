package r2

import androidx.compose.ui.platform.ClipboardManager

/** Compose's ClipboardManager (LocalClipboardManager's value). */
typealias c1_2 = ClipboardManager
