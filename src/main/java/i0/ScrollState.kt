package i0

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.unit.IntSize

/** Compose's LazyGridState, under the name ActionTask kind 18 reads its layout through. */
typealias ScrollState = LazyGridState

/** The grid's viewport size (layoutInfo.viewportSize). */
val LazyGridLayoutInfo.viewport: IntSize get() = viewportSize

/** The viewport's height in pixels. */
fun IntSize.viewportHeight(): Int = height
