package app.ui.callbacks

import androidx.compose.runtime.MutableFloatState
import app.data.AppearanceSettings

/**
 * The hue slider alone changed (kind 5): the hue takes the new value, the three values are saved
 * in [settings], then [onChange] runs.
 */
class SliderValueLambda(
    private val settings: AppearanceSettings?,
    private val onChange: (() -> Unit)?,
    private val hue: MutableFloatState,
    private val saturation: MutableFloatState,
    private val lightness: MutableFloatState,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        hue.floatValue = (value as Number).toFloat()
        settings?.setAccent(hue.floatValue, saturation.floatValue, lightness.floatValue)
        onChange?.invoke()
    }
}
