package y

import androidx.compose.animation.core.AnimationSpec

/** Compose's AnimationSpec. */
typealias q1_2<T> = AnimationSpec<T>
