package app.ui.callbacks

import androidx.compose.runtime.MutableFloatState
import app.data.AppearanceSettings

/**
 * The accent colour's three sliders changed (kind 7): slider 0 is the hue, 1 the saturation, 2 the
 * lightness. The new value goes into its state, the three are saved in [settings], then
 * [onChange] runs (the theme is built again).
 */
class SliderChangeLambda(
    private val settings: AppearanceSettings?,
    private val onChange: (() -> Unit)?,
    private val saturation: MutableFloatState,
    private val lightness: MutableFloatState,
    private val hue: MutableFloatState,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(index: Any?, value: Any?) {
        val v = (value as Number).toFloat()
        when ((index as Number).toInt()) {
            0 -> hue.floatValue = v
            1 -> saturation.floatValue = v
            else -> lightness.floatValue = v
        }
        settings?.setAccent(hue.floatValue, saturation.floatValue, lightness.floatValue)
        onChange?.invoke()
    }
}
