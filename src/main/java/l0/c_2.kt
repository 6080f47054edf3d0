package l0

import androidx.compose.foundation.relocation.BringIntoViewRequester

/** foundation's BringIntoViewRequester. */
typealias c_2 = BringIntoViewRequester
