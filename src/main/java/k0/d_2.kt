package k0

import androidx.compose.foundation.pager.PagerState

/** The pager state rememberPagerState makes (foundation's internal DefaultPagerState), seen as its PagerState. */
typealias d_2 = PagerState
