package pager

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import lazylayout.NearestRange

/** The pager's scroll position: current page, offset as a fraction of a page, nearest range. */
class PagerScrollPosition(page: Int = 0) {
    val currentPage = mutableIntStateOf(page)
    val pageOffset = mutableFloatStateOf(0f)
    val nearestRange = NearestRange(page, 30, 100)
    var lastKey: Any? = null
}
