/*
 * Turns the compiled call's flat arguments into a named OutlinedIconButton call run through
 * callComposable with the given composer, where a parameter whose bit is set in the defaults mask
 * takes material3's default.
 */
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import joins.compose.callComposable
import joins.compose.content0
import joins.compose.isDefault

/**
 * material3's OutlinedIconButton(onClick, modifier, enabled, shape, colors, border,
 * interactionSource, content) as the compiled code calls it (the media carousel's add button); the
 * defaults mask counts those parameters in that order.
 */
object IconButtons {
    /**
     * A null onClick is allowed, and clicks then do nothing; changed is not handed on.
     */
    @JvmStatic
    fun iconButton(
        onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: IconButtonColors?,
        border: BorderStroke?, interactionSource: MutableInteractionSource?, content: Any?, composer: Composer,
        changed: Int, default: Int,
    ) = callComposable(composer) {
        // Resolved once so that enabled and the default border agree: with enabled's bit set the
        // button is on, and with it clear a false enabled also gives the disabled border.
        val on = isDefault(default, 2) || enabled
        // Shape and colors fall back on their bit or on null, but border and interactionSource
        // only on their bit, so a null passed with the bit clear reaches OutlinedIconButton as
        // null.
        OutlinedIconButton(
            onClick = { onClick?.invoke() },
            modifier = if (isDefault(default, 1) || modifier == null) Modifier else modifier,
            enabled = on,
            shape = if (isDefault(default, 3) || shape == null) IconButtonDefaults.outlinedShape else shape,
            colors = if (isDefault(default, 4) || colors == null) IconButtonDefaults.outlinedIconButtonColors() else colors,
            border = if (isDefault(default, 5)) IconButtonDefaults.outlinedIconButtonBorder(on) else border,
            interactionSource = if (isDefault(default, 6)) null else interactionSource,
            content = content0(content),
        )
    }
}
