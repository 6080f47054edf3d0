package x

import androidx.compose.animation.AnimatedVisibilityScope

/** animation's AnimatedVisibilityScope. */
typealias q_2 = AnimatedVisibilityScope
