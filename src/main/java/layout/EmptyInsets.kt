package layout

import androidx.compose.foundation.layout.WindowInsets

/** No insets (WindowInsets(0, 0, 0, 0)): a screen's Scaffold content that handles the insets itself. */
fun EmptyInsets(): WindowInsets = WindowInsets(0, 0, 0, 0)
