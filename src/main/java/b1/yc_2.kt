package b1

import androidx.compose.material3.SnackbarHostState

/** material3's SnackbarHostState. */
typealias yc_2 = SnackbarHostState
