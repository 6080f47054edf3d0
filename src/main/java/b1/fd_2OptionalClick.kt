package b1

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * fd_2.c (the clickable Surface) for a click that may be absent (the relay health card's failure
 * chip, ScreenLambda3): with a click it is fd_2.c; with none the surface is the plain one (fd_2.a),
 * with the same default mask bits moved to fd_2.a's places.
 */
fun fd_2.c(
    onClick: Function0<*>?,
    modifier: Modifier?,
    enabled: Boolean,
    shape: Shape?,
    color: Long,
    contentColor: Long,
    tonalElevation: Number,
    shadowElevation: Number,
    border: BorderStroke?,
    interactionSource: MutableInteractionSource?,
    content: Any?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    if (onClick != null) {
        fd_2.c(
            onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
            interactionSource, content, composer, changed, default,
        )
    } else {
        // fd_2.c's bits 1 and 3..8 (modifier, shape ... border) are fd_2.a's bits 0..6.
        val plainDefault = ((default shr 1) and 1) or ((default shr 2) and 0x7E)
        fd_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, plainDefault)
    }
}
