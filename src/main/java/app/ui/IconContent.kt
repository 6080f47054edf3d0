package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The round relay icon under the name RelayUrlItem calls: the picture at the icon URL over the
 * relay's first letter, drawn by [IconViews.labeledIcon] (same arguments, URL and relay swapped).
 */
object IconContent {
    @JvmStatic
    fun Icon(iconUrl: String?, relayUrl: String?, modifier: Modifier?, size: Int, composer: Composer, changed: Int, default: Int) =
        IconViews.labeledIcon(relayUrl, iconUrl, modifier, size, composer, changed, default)
}
