package f3

import androidx.compose.ui.text.input.VisualTransformation

/** VisualTransformation's companion: a is None. */
object j0_2 {
    @JvmField
    val a: VisualTransformation = VisualTransformation.None
}
