package app.wallet.ui

/** A composable slot with a scope, as compiled: (scope, composer, changed) -> Unit. */
typealias SlotContent3<S, C, F> = (S, C, F) -> Unit
