package app.events

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** material3's Icon of a painter, called with the caller's composer. */
object Icons {
    /** Icon(painter, contentDescription, modifier, tint) */
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        IconButtonContent.painterIcon(painter, contentDescription, modifier, tint, composer, changed, default)
}
