package b1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import joins.compose.callComposable
import joins.compose.content0

/** material3's SegmentedButton file (SegmentedButtonKt). */
@OptIn(ExperimentalMaterial3Api::class)
object ub_2 {
    /**
     * SingleChoiceSegmentedButtonRowScope.SegmentedButton(selected, onClick, shape, modifier,
     * enabled, colors, border, interactionSource, icon, label). The callers pass the selection,
     * the action, the shape and the label; the optimiser folded the default mask away, so the
     * other arguments are placeholders for the defaults.
     */
    @JvmStatic
    fun a(
        scope: SingleChoiceSegmentedButtonRowScope,
        selected: Boolean,
        onClick: Function0<*>,
        shape: Shape,
        modifier: Modifier?,
        enabled: Boolean,
        colors: Any?,
        border: Any?,
        unused: Any?,
        label: Any?,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer) {
            with(scope) {
                SegmentedButton(
                    selected = selected,
                    onClick = { onClick.invoke() },
                    shape = shape,
                    modifier = modifier ?: Modifier,
                    label = content0(label),
                )
            }
        }
    }
}
