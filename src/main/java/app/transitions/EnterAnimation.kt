@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.TransitionData
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideIn

/**
 * Compose animation's EnterTransitionImpl (private there): the enter transition of [data], built
 * from its parts with the public enter transitions.
 */
internal fun EnterAnimation(data: TransitionData): EnterTransition {
    var enter = EnterTransition.None
    data.fade?.let { enter += fadeIn(it.animationSpec, it.alpha) }
    data.slide?.let { enter += slideIn(it.animationSpec, it.slideOffset) }
    data.changeSize?.let { enter += expandIn(it.animationSpec, it.alignment, it.clip, it.size) }
    data.scale?.let { enter += scaleIn(it.animationSpec, it.scale, it.transformOrigin) }
    return enter
}
