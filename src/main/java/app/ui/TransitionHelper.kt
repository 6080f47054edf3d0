package app.ui

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith

/** AnimatedContent's transitions: an enter and an exit transition run together. */
object TransitionHelper {
    /** enter togetherWith exit */
    @JvmStatic
    fun together(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
