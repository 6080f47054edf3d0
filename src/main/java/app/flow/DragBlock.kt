package app.flow

import androidx.compose.foundation.gestures.DragScope

/** A drag run under a slider's mutex, with the slider's drag scope as receiver. */
typealias DragBlock = suspend DragScope.() -> Unit
