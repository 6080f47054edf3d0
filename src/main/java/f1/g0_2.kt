package f1

/** Compose's DisposableEffectScope (the receiver of a DisposableEffect's body). */
typealias g0_2 = androidx.compose.runtime.DisposableEffectScope
