/*
 * Adapts three material3 progress indicators: circular indeterminate, linear indeterminate and
 * linear determinate. Their parameters arrive in a different order from the library's. The default
 * word is still read by the library's parameter positions, so the same argument has a different
 * position number in each method.
 */
package b1

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import joins.compose.callComposable
import joins.compose.colorOf
import joins.compose.isDefault

/**
 * material3's ProgressIndicator file (ProgressIndicatorKt). The optimiser reordered the
 * parameters of the indeterminate indicators; the default masks count the library's parameters.
 * Every caller leaves the stroke cap, the track colour and the gap at their defaults.
 */
object xa_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap), indeterminate. */
    @JvmStatic
    fun a(
        strokeWidth: Number,
        strokeCap: Int,
        changed: Int,
        default: Int,
        color: Long,
        trackColor: Long,
        composer: Composer,
        modifier: Modifier?,
    ) {
        // Positions: modifier 0, color 1, strokeWidth 2, trackColor 3. strokeWidth is any Number
        // turned into Dp through toFloat, so 4.0 gives 4.dp.
        callComposable(composer) {
            CircularProgressIndicator(
                modifier = if (isDefault(default, 0) || modifier == null) Modifier else modifier,
                color = if (isDefault(default, 1)) ProgressIndicatorDefaults.circularColor else colorOf(color),
                strokeWidth = if (isDefault(default, 2)) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth.toFloat()),
                trackColor =
                    if (isDefault(default, 3)) {
                        // A defaulted track uses the indeterminate track colour, since this
                        // indicator shows no progress value.
                        ProgressIndicatorDefaults.circularIndeterminateTrackColor
                    } else {
                        colorOf(trackColor)
                    },
            )
        }
    }

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize), indeterminate. */
    @JvmStatic
    fun c(
        gapSize: Float,
        strokeCap: Int,
        changed: Int,
        default: Int,
        color: Long,
        trackColor: Long,
        composer: Composer,
        modifier: Modifier?,
    ) {
        // Positions here are modifier 0, color 1, trackColor 2. There is no strokeWidth between
        // them, unlike the circular form.
        callComposable(composer) {
            LinearProgressIndicator(
                modifier = if (isDefault(default, 0) || modifier == null) Modifier else modifier,
                color = if (isDefault(default, 1)) ProgressIndicatorDefaults.linearColor else colorOf(color),
                trackColor = if (isDefault(default, 2)) ProgressIndicatorDefaults.linearTrackColor else colorOf(trackColor),
            )
        }
    }

    /**
     * LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize,
     * drawStopIndicator).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        progress: Function0<*>,
        modifier: Modifier?,
        color: Long,
        trackColor: Long,
        strokeCap: Int,
        gapSize: Float,
        drawStopIndicator: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // The progress lambda takes position 0, so modifier, color and trackColor move to
        // positions 1, 2 and 3.
        callComposable(composer) {
            // The cast is unchecked: progress is passed on as () -> Float, and its result is read
            // inside the indicator, not here.
            LinearProgressIndicator(
                progress = progress as () -> Float,
                modifier = if (isDefault(default, 1) || modifier == null) Modifier else modifier,
                color = if (isDefault(default, 2)) ProgressIndicatorDefaults.linearColor else colorOf(color),
                trackColor = if (isDefault(default, 3)) ProgressIndicatorDefaults.linearTrackColor else colorOf(trackColor),
            )
        }
    }
}
