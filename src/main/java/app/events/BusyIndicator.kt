package app.events

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The busy spinner (material3's CircularProgressIndicator), [LoadingIndicator.render] under the name some callers use. */
object BusyIndicator {
    @JvmStatic
    fun draw(
        strokeWidth: Int,
        strokeCap: Int,
        changed: Int,
        defaults: Int,
        color: Long,
        trackColor: Long,
        composer: Composer,
        modifier: Modifier?,
    ) = LoadingIndicator.render(strokeWidth, strokeCap, changed, defaults, color, trackColor, composer, modifier)
}
