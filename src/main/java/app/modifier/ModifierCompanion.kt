package app.modifier

import androidx.compose.ui.Modifier

/**
 * Compose's Modifier.Companion, the empty modifier that chains start from. Callers read it
 * under several member names (instance, INSTANCE, base, a) or use the object itself as the
 * modifier: it hands everything on to Modifier.Companion, so then() gives the other modifier.
 */
object ModifierCompanion : Modifier by Modifier {
    val instance: Modifier get() = Modifier
    val INSTANCE: Modifier get() = Modifier
    val base: Modifier get() = Modifier
    val a: Modifier get() = Modifier
}
