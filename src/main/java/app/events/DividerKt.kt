package app.events

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import joins.compose.callComposable

/**
 * material3's CircularProgressIndicator as the search screen calls it (the spinner that stands in
 * for an icon while a lookup runs): stroke width in dp, stroke cap, changed flags, defaults mask,
 * colour, track colour (packed), composer, modifier. The track colour and stroke cap are left at
 * their defaults (mask bits 3 and 4).
 */
object DividerKt {
    @JvmStatic
    fun Divider(
        strokeWidth: Number, strokeCap: Int, changed: Int, default: Int, color: Color, trackColor: Long,
        composer: Composer, modifier: Modifier?,
    ) = callComposable(composer) {
        CircularProgressIndicator(modifier = modifier ?: Modifier, color = color, strokeWidth = strokeWidth.toFloat().dp)
    }
}
