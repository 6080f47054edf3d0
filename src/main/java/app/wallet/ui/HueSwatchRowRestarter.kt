/*
 * Reruns SettingsComposables.HueSwatchRow with the hue, callback and change flags it captured, as
 * a (Composer, Int) function; the force argument is never read.
 */
package app.wallet.ui

import androidx.compose.runtime.Composer
import app.ui.SettingsComposables
import f1.d_2.updateChangedFlags

/** The restart of SettingsComposables.HueSwatchRow with its arguments. */
class HueSwatchRowRestarter(
    private val hue: Float,
    private val onHueSelected: (Any?) -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, force: Int): Any? {
        SettingsComposables.HueSwatchRow(hue, onHueSelected, composer, updateChangedFlags(changed or 1))
        return Unit
    }
}
