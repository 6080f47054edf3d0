/*
 * Draws one carousel page from the page index the pager passes: the item at that index fills a
 * cropped image, with an optional remove button at the top end and an optional alt text chip at
 * the bottom start. The callbacks are stored untyped and cast to one-argument functions only when
 * they run, and each receives the page's item. A null remove or alt text callback leaves that
 * control out.
 */
package mediaui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.ProfileComponents
import coil3.compose.AsyncImage
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * One page of the compose screen's media carousel (kind 4, the only one;
 * ProfileComponents.mediaCarousel): the attachment [items] holds at the page, cropped to the page;
 * a tap hands it to [onItemClick], the corner button to [onRemove], and the alt text chip (saved
 * while [markedItems] holds it) to [onAltTextClick].
 */
class PagerPage(
    private val items: List<*>,
    private val onItemClick: Function1<*, *>?,
    private val markedItems: Set<*>?,
    private val onAltTextClick: Function1<*, *>?,
    private val onRemove: Function1<*, *>?,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        // The pager passes the page as a boxed number. An index outside items throws
        // IndexOutOfBoundsException, so the pager's page count must not exceed the list's size.
        val item = items[(page as Number).toInt()]
        callComposable(composer as Composer) {
            Box(Modifier.fillMaxSize()) {
                AsyncImage(
                    model = item,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize().clickable { (onItemClick as ((Any?) -> Any?)?)?.invoke(item) },
                )
                if (onRemove != null) {
                    IconButton(onClick = { (onRemove as (Any?) -> Any?).invoke(item) }, modifier = Modifier.align(Alignment.TopEnd)) {
                        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.btn_remove))
                    }
                }
                if (onAltTextClick != null) {
                    // The chip shows as saved only when markedItems is non-null and contains this
                    // item, so a null set reads as unsaved.
                    ProfileComponents.altTextChipDefault(
                        markedItems?.contains(item) == true,
                        { (onAltTextClick as (Any?) -> Any?).invoke(item) },
                        Modifier.align(Alignment.BottomStart).padding(8.dp),
                        currentComposer,
                    )
                }
            }
        }
        // Unit is returned because the untyped function type needs an Any? result.
        return Unit
    }
}
