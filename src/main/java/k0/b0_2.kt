package k0

import androidx.compose.foundation.pager.PagerState

/** Compose foundation's PagerState. */
typealias b0_2 = PagerState

/** currentPage */
fun PagerState.j(): Int = currentPage
