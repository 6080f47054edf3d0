package r2

import androidx.compose.ui.platform.ViewConfiguration

/** Compose's ViewConfiguration: [a] is doubleTapTimeoutMillis. */
typealias n2 = ViewConfiguration

fun ViewConfiguration.a(): Long = doubleTapTimeoutMillis
