package app.animation

/** Compose's AnimatedVisibilityScope (the receiver of AnimatedVisibility's content). */
typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
