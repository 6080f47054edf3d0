package app.wallet.ui

/**
 * A choice waiting to be handed on (app.nav.DispatchAction2 kind 28): a [PrimaryChoice] goes to the
 * first handler, a [SecondaryChoice] to the second, each with its [value].
 */
sealed class SelectionChoice {
    abstract val value: Any?
}
