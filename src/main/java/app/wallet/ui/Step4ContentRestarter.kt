package app.wallet.ui

import androidx.compose.runtime.Composer
import app.theme.ThemePreset
import app.ui.SettingsComposables
import f1.d_2.updateChangedFlags

/** The restart of SettingsComposables.Step4Content (one theme preset's card) with its arguments. */
class Step4ContentRestarter(
    private val preset: ThemePreset,
    private val selected: Boolean,
    private val onClick: () -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, force: Int): Any? {
        SettingsComposables.Step4Content(preset, selected, onClick, composer, updateChangedFlags(changed or 1))
        return Unit
    }
}
