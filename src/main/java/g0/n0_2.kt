@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package g0

import androidx.compose.foundation.layout.FlowRowScope

/** foundation-layout's FlowRowScope. */
typealias n0_2 = FlowRowScope
