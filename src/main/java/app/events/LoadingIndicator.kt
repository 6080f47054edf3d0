package app.events

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import joins.compose.callComposable
import joins.compose.colorOf
import joins.compose.isDefault

/** material3's CircularProgressIndicator (the indeterminate spinner), called with the caller's composer. */
object LoadingIndicator {
    private val strokeCaps = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)

    /**
     * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); the default
     * mask's bit 3 leaves the track colour, bit 4 the stroke cap to their defaults.
     */
    @JvmStatic
    fun render(
        strokeWidth: Int,
        strokeCap: Int,
        changed: Int,
        defaults: Int,
        color: Long,
        trackColor: Long,
        composer: Composer,
        modifier: Modifier?,
    ) {
        callComposable(composer) {
            CircularProgressIndicator(
                modifier = modifier ?: Modifier,
                color = colorOf(color),
                strokeWidth = strokeWidth.dp,
                trackColor = if (isDefault(defaults, 3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else colorOf(trackColor),
                strokeCap = if (isDefault(defaults, 4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else strokeCaps[strokeCap],
            )
        }
    }
}
