/*
 * Keeps a pager's scroll position and last measure in Compose state; subclasses give the page
 * count, and size and offset reads derive from the latest measure.
 */
package pager

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.Remeasurement
import kotlin.math.roundToInt

/** A pager's state as its scroll scope reads it. */
abstract class Pager(initialPage: Int = 0) {
    val scrollPosition = PagerScrollPosition(initialPage)
    val measureResult: MutableState<PagerMeasure> = mutableStateOf(PagerMeasure(emptyList(), 0, 0))
    val remeasurement: MutableState<Remeasurement?> = mutableStateOf(null)

    abstract fun pageCount(): Int
    fun layoutInfo(): PagerMeasure = measureResult.value
    fun currentPage(): Int = scrollPosition.currentPage.intValue
    fun pageSize(): Int = measureResult.value.pageSize
    fun pageSizeWithSpacing(): Int = pageSize() + measureResult.value.pageSpacing
    val firstVisiblePage: Int get() = scrollPosition.currentPage.intValue
    /**
     * Fraction of a page times page size plus spacing, rounded: offset 0.25 with size 300 and
     * spacing 20 gives 80 pixels.
     */
    val firstVisibleOffset: Int get() = (scrollPosition.pageOffset.floatValue * pageSizeWithSpacing()).roundToInt()
}
