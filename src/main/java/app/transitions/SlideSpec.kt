@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.transitions

import androidx.compose.animation.Slide
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Compose animation's Slide (internal there, so here): the offset the content slides in from, and the spec it slides with. */
internal fun SlideSpec(slideOffset: (IntSize) -> IntOffset, animationSpec: FiniteAnimationSpec<*>): Slide =
    Slide(slideOffset, animationSpec as FiniteAnimationSpec<IntOffset>)
