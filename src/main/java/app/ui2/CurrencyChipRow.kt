/*
 * Emits, for a flow row, one chip per preset amount followed by a custom pill. Each click handler
 * is stored with composer.g0 and reused from composer.M, and it is rebuilt only when the inputs it
 * captures change or the slot holds f1.l_2.a. The flag state marks custom mode: while it is true,
 * no preset chip counts as selected and the pill can show the custom amount.
 */
package app.ui2

import android.content.Context
import app.actions.SelectionAction
import app.net2.SatsFormatter
import app.repo.SessionStore
import app.repo.ZapPreset
import app.ui.ZapComponents
import f1.*

class CurrencyChipRow(
    private val selectedAmount: Long,
    private val context: Context,
    private val chipKey: Long,
    private val enabled: Boolean,
    private val selectedLabel: String,
    private val fiatConfig: SessionStore,
    private val amounts: f1.y0<List<ZapPreset>>,
    private val flag: f1.y0<Boolean>,
    private val selectedItem: f1.y0<ZapPreset?>,
    private val pendingState: f1.y0<ZapPreset?>,
    private val customState: f1.y0<String>,
    private val scrollState: w1.n_2
) : (g0.n0_2, f1.p_2, Int) -> Unit {
    override fun invoke(flowRowScope: g0.n0_2, composer: f1.p_2, flags: Int) {
            var changed = flags
            // When the low bits of flags say nothing about flowRowScope, they are set from
            // composer.f: 4 if it reports a change, 2 otherwise.
            if ((flags and 6) == 0) {
                changed = flags or if (composer.f(flowRowScope)) 4 else 2
            }
            // Emission is skipped through composer.Q only when the masked flags equal 18 and
            // composer.C returns true.
            if ((changed and 19) != 18 || !composer.C()) {
                composer.W(-931121463)
                val amounts = this.amounts.value
                for (preset in amounts) {
                    val flagValue = this.flag.value
                    // A preset is selected only outside custom mode and only when its amountSats
                    // equals the selected item's. A null selection selects nothing.
                    val isSelected = !flagValue && this.selectedItem.value.let { it != null && it.amountSats == preset.amountSats }
                    val formatSats = SatsFormatter.format(preset.amountSats, this.context)
                    composer.W(-324785573)
                    val fChanged = composer.f(preset)
                    var typedNext = composer.M()
                    // The handler captures this preset, so it is rebuilt when composer.f reports
                    // that the preset changed.
                    if (fChanged || typedNext === f1.l_2.a) {
                        val onClick = SelectionAction(preset, this.selectedItem, this.flag, this.pendingState, 10)
                        composer.g0(onClick)
                        typedNext = onClick
                    }
                    composer.p(false)
                    ZapComponents.ZapChip(formatSats, isSelected, this.chipKey, typedNext as () -> Unit, composer, 0)
                }
                composer.p(false)
                val showCustom = this.flag.value
                val sci = this.selectedAmount
                // The pill shows the formatted selectedAmount only in custom mode with a positive
                // amount. A zero or negative amount falls back to "Custom".
                val customLabel = if (showCustom && sci > 0) SatsFormatter.format(sci, this.context) else "Custom"
                val customSelected = this.flag.value
                composer.W(-931081276)
                // A value of 4 in the low bits means flowRowScope changed, which forces a new
                // handler because the handler captures the scope.
                val sliderComposeChanged = composer.e(sci) or composer.f(this.selectedLabel) or ((changed and 14) == 4)
                var newItem = composer.M()
                if (sliderComposeChanged || newItem === f1.l_2.a) {
                    val next = CustomChipClick(this.selectedAmount, this.selectedLabel, flowRowScope, this.flag, this.customState, this.scrollState)
                    composer.g0(next)
                    newItem = next
                }
                composer.p(false)
                composer.W(-931064789)
                // The secondary handler captures enabled, fiatConfig and the amount, so a change
                // to any of them rebuilds it.
                val secondaryChanged = composer.g(this.enabled) or composer.h(this.fiatConfig) or composer.e(sci)
                var newTag = composer.M()
                if (secondaryChanged || newTag === f1.l_2.a) {
                    val zapPresetState = CustomChipSecondaryClick(this.enabled, this.fiatConfig, this.selectedAmount, this.pendingState, this.amounts)
                    composer.g0(zapPresetState)
                    newTag = zapPresetState
                }
                composer.p(false)
                ZapComponents.ZapPill(customLabel, customSelected, this.chipKey, this.enabled, newItem as () -> Unit, newTag as () -> Unit, composer, 0)
            } else {
                composer.Q()
            }
    }
}
