@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package o0

import androidx.compose.foundation.text.TextDragObserver

/** Compose foundation's TextDragObserver (internal to the library). */
typealias o1_2 = TextDragObserver
