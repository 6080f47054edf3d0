package u0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection

/**
 * Compose foundation's MinLinesConstrainer (internal to its library), with the members
 * app/nostr/TransformCache.kt reads: the layout direction [a], the style with its defaults
 * resolved [b], the density [c] and the font family resolver [d] it was made for. [h] is the last
 * one made (its companion's `last`), reused while all four match.
 */
class b_2(
    @JvmField val a: LayoutDirection,
    @JvmField val b: TextStyle,
    @JvmField val c: l3.c_2,
    @JvmField val d: FontFamily.Resolver,
) {
    companion object {
        @JvmField
        var h: b_2? = null
    }
}
