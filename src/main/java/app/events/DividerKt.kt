package app.events

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * material3's indeterminate CircularProgressIndicator as the search screen calls it (the spinner
 * that stands in for an icon while a lookup runs): the same call as
 * material.ProgressIndicators.circularIndicator (stroke width in dp, stroke cap, changed flags,
 * defaults mask, colour, track colour, composer, modifier).
 */
object DividerKt {
    @JvmStatic
    fun Divider(
        strokeWidth: Number, strokeCap: Int, changed: Int, default: Int, color: Any, trackColor: Any,
        composer: Composer, modifier: Modifier?,
    ) = material.ProgressIndicators.circularIndicator(
        strokeWidth.toFloat(), strokeCap, changed, default, color, trackColor, composer, modifier,
    )
}
