package f3

import androidx.compose.ui.text.input.OffsetMapping

/** OffsetMapping's companion: a is Identity. */
object s_2 {
    @JvmField
    val a: OffsetMapping = OffsetMapping.Identity
}
