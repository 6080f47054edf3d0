package editorui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.ProfileComponents
import f1.d_2.updateChangedFlags

/** The restart of ProfileComponents.altTextChip, with its arguments and the caller's changed flags. */
class AltTextChipRestart(
    private val saved: Boolean,
    private val onClick: Function0<*>?,
    private val modifier: Modifier?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ProfileComponents.altTextChip(updateChangedFlags(changed or 1), onClick, composer, modifier, saved)
    }
}
