package app.wallet.ui

import androidx.compose.runtime.Composer
import app.ui.SettingsComposables
import f1.d_2.updateChangedFlags

/** The restart of SettingsComposables.ColorPreview with its arguments. */
class ColorPreviewRestarter(
    private val hue: Float,
    private val saturation: Float,
    private val brightness: Float,
    private val onChange: (Any?, Any?) -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, force: Int): Any? {
        SettingsComposables.ColorPreview(hue, saturation, brightness, onChange, composer, updateChangedFlags(changed or 1))
        return Unit
    }
}
