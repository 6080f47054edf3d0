package modifiers

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier's companion), under the name these files import. */
object EmptyModifier {
    @JvmField
    val instance: Modifier = Modifier
}
