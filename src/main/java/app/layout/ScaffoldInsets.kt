package app.layout

import androidx.compose.foundation.layout.WindowInsets

/** No insets (WindowInsets(0, 0, 0, 0)) for a Scaffold's content: the app's root handles the window insets. */
fun ScaffoldInsets(): WindowInsets = WindowInsets(0, 0, 0, 0)
