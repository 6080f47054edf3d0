@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.transitions

import androidx.compose.animation.ChangeSize
import androidx.compose.animation.Fade
import androidx.compose.animation.Scale
import androidx.compose.animation.Slide
import androidx.compose.animation.TransitionData

/**
 * Compose animation's TransitionData (fade, slide, size change, scale) as the compiled rows build
 * it; [effects] and [defaults] stand for the arguments left to their defaults (no hold, no effects).
 */
internal fun TransitionParts(
    fade: Fade?,
    slide: Slide?,
    changeSize: ChangeSize?,
    scale: Scale?,
    @Suppress("UNUSED_PARAMETER") effects: Any?,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
): TransitionData = TransitionData(fade, slide, changeSize, scale)
