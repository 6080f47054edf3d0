package o1

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** Compose's SaveableStateRegistry. */
typealias j_2 = SaveableStateRegistry

/** SaveableStateRegistry.consumeRestored: the value restored under [key], taken out of the registry. */
fun SaveableStateRegistry.b(key: String): Any? = consumeRestored(key)
