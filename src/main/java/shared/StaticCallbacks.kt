package shared

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Callbacks without captured state, picked by kind. Kind 5 draws the soft glow behind the
 * sign-in screen's logo (a radial fade of the logo's size); kind 6 is the sign-in screen's
 * DisposableEffect, which holds nothing to release.
 */
class StaticCallbacks(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        5 -> {
            val scope = arg as DrawScope
            val radius = scope.size.minDimension / 2f
            scope.drawCircle(
                brush = Brush.radialGradient(
                    listOf(Color.White.copy(alpha = 0.18f), Color.Transparent),
                    center = Offset(scope.size.width / 2f, scope.size.height / 2f),
                    radius = radius
                ),
                radius = radius
            )
            Unit
        }
        6 -> {
            val scope = arg as DisposableEffectScope
            scope.onDispose { } as DisposableEffectResult
        }
        else -> throw IllegalStateException("StaticCallbacks kind $kind")
    }
}
