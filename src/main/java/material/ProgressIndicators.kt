package material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * material3's indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor,
 * strokeCap) as the compiled code calls it: (strokeWidth in dp, strokeCap, changed, defaults, color
 * and trackColor as Colors or packed Longs, composer, modifier). A set bit of defaults leaves the argument to
 * its default (changed, the caller's stability bits, is not handed on): 1 modifier, 2 color, 4 strokeWidth, 8 trackColor, 16 strokeCap. The three names are
 * the same call under the names the callers use.
 */
object ProgressIndicators {
    @JvmStatic
    fun circularIndicator(
        strokeWidth: Float, strokeCap: Int, changed: Int, defaults: Int,
        color: Any, trackColor: Any, composer: Composer, modifier: Modifier?,
    ) {
        val block: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                color = if (defaults and 2 != 0) ProgressIndicatorDefaults.circularColor else colorOf(color),
                strokeWidth = if (defaults and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                trackColor = if (defaults and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else colorOf(trackColor),
                strokeCap = if (defaults and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @JvmStatic
    fun circularProgress(
        strokeWidth: Float, strokeCap: Int, changed: Int, defaults: Int,
        color: Any, trackColor: Any, composer: Composer, modifier: Modifier?,
    ) = circularIndicator(strokeWidth, strokeCap, changed, defaults, color, trackColor, composer, modifier)

    @JvmStatic
    fun circular(
        strokeWidth: Int, strokeCap: Int, changed: Int, defaults: Int,
        color: Any, trackColor: Any, composer: Composer, modifier: Modifier?,
    ) = circularIndicator(strokeWidth.toFloat(), strokeCap, changed, defaults, color, trackColor, composer, modifier)

    private fun colorOf(value: Any): Color = if (value is Color) value else Color((value as Number).toLong().toULong())
}
