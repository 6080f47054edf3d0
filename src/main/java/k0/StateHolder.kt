package k0

import androidx.compose.foundation.pager.PagerState

/** Compose foundation's PagerState (the pager of the backup screen's tabs, ActionTask's last kind). */
typealias StateHolder = PagerState
