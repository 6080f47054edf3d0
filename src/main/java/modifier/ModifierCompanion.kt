package modifier

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier's companion): usable as a Modifier itself or through INSTANCE. */
object ModifierCompanion : Modifier by Modifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}
