package app.media

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import joins.compose.callComposable

/** The counters next to a note's actions. */
object CountLabels {
    /** [count] in [style]; a null count shows nothing. */
    fun CountText(count: Int?, style: TextStyle, composer: Composer, changed: Int) {
        if (count == null) return
        callComposable(composer) { Text(count.toString(), style = style) }
    }
}
