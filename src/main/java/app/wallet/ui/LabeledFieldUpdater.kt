package app.wallet.ui

import androidx.compose.runtime.Composer
import app.ui.showLabeledField
import f1.d_2.updateChangedFlags

/**
 * The restart of app.ui.showLabeledField (RelayComposables) with its arguments. [kind] is the
 * restart's number in the compiled code; 1 (the labeled field) is the only one.
 */
class LabeledFieldUpdater(
    private val label: String,
    private val value: String,
    private val modifier: r1.q_2,
    private val color: y1.v_2?,
    private val changed: Int,
    private val defaultFlags: Int,
    private val kind: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, force: Int): Any? {
        showLabeledField(label, value, modifier, color, composer, updateChangedFlags(changed or 1), defaultFlags)
        return Unit
    }
}
