package x

import androidx.compose.animation.AnimatedContentScope

/** animation's AnimatedContentScope. */
typealias g_2 = AnimatedContentScope
