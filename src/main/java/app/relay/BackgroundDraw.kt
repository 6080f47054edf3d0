package app.relay

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * A draw block over one colour (a packed Long); [kind] picks it: 6, the profile's sticky tab
 * header (WalletContent2 kind 18): the header's whole area is filled with the colour before its
 * content is drawn, so rows scrolling under the stuck header don't show through.
 */
class BackgroundDraw(@JvmField val color: Long, @JvmField val kind: Int) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawRect(Color(color.toULong()))
        scope.drawContent()
    }
}
