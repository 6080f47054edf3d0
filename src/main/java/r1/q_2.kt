package r1

import androidx.compose.ui.Modifier

/** Compose's Modifier. */
typealias q_2 = Modifier

/** Modifier.then under its obfuscated name (`a.r(b)` chains b after a). */
fun Modifier.r(other: Modifier): Modifier = then(other)
