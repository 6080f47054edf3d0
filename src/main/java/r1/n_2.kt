package r1

import androidx.compose.ui.Modifier

/** Modifier's companion: a is the empty Modifier. */
object n_2 {
    @JvmField
    val a: Modifier = Modifier
}
