package app.ui

import androidx.compose.foundation.pager.PagerState

/** The page a pager shows (PagerState.currentPage) as the media carousel's dots read it. */
fun PagerState.currentPage(): Int = currentPage
