package app.dragdrop

import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent

/** Compose's DragAndDropEvent. */
typealias DragEvent = DragAndDropEvent

/** The Android drag event under the Compose one (toAndroidDragEvent). */
val DragAndDropEvent.dragEvent: android.view.DragEvent
    get() = toAndroidDragEvent()
