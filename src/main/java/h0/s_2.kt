package h0

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo

/** Compose's LazyListItemInfo. */
typealias s_2 = LazyListItemInfo

/** key, offset and size of a visible item, as the compiled callers name them. */
val LazyListItemInfo.l: Any get() = key
val LazyListItemInfo.p: Int get() = offset
val LazyListItemInfo.q: Int get() = size

/** visibleItemsInfo, viewportStartOffset and viewportEndOffset of LazyListLayoutInfo (h() of x_2). */
val LazyListLayoutInfo.j: List<LazyListItemInfo> get() = visibleItemsInfo
val LazyListLayoutInfo.k: Int get() = viewportStartOffset
val LazyListLayoutInfo.l: Int get() = viewportEndOffset
