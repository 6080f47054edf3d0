/*
 * Holds all arguments of one mediaCarousel call so that, at restart, the call runs again with the
 * composer supplied then.
 */
package composeui

import androidx.compose.runtime.Composer
import app.ui.ProfileComponents
import f1.d_2.updateChangedFlags

/** The restart of ProfileComponents.mediaCarousel, with its arguments and the caller's changed flags. */
class CarouselRestart(
    private val items: List<*>,
    private val statusText: String?,
    private val progress: Int?,
    private val markedItems: Set<*>?,
    private val onItemClick: Function1<*, *>?,
    private val onAltTextClick: Function1<*, *>?,
    private val onAddClick: Function0<*>?,
    private val onRemove: Function1<*, *>?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 is set on the caller's flags before updateChangedFlags; the second parameter is
        // not read.
        ProfileComponents.mediaCarousel(
            items, statusText, progress, markedItems, onItemClick, onAltTextClick, onAddClick, onRemove, composer,
            updateChangedFlags(changed or 1),
        )
    }
}
