package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** The appearance settings' sliders, each over 0..1. */
object SliderControls {
    /** Hue, saturation and lightness; a move hands (slider index, new value) to [onChange]. */
    @Suppress("UNCHECKED_CAST")
    fun tripleSlider(first: Float, second: Float, third: Float, onChange: Function2<*, *, *>, composer: Composer, changed: Int) {
        val change = onChange as (Any?, Any?) -> Any?
        callComposable(composer) {
            Column {
                Text("Hue")
                Slider(value = first, onValueChange = { change(0, it) })
                Text("Saturation")
                Slider(value = second, onValueChange = { change(1, it) })
                Text("Lightness")
                Slider(value = third, onValueChange = { change(2, it) })
            }
        }
    }

    /** One slider; a move hands the new value to [onChange]. */
    @Suppress("UNCHECKED_CAST")
    fun singleSlider(value: Float, onChange: Function1<*, *>, composer: Composer, changed: Int) {
        val change = onChange as (Any?) -> Any?
        callComposable(composer) {
            Slider(value = value, onValueChange = { change(it) })
        }
    }
}
