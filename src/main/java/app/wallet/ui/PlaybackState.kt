package app.wallet.ui

/**
 * Composable content that the signer settings row (SettingsContent) hands to its button: the
 * refresh icon with the "Refresh" label (ButtonLambdas' refresh content).
 */
object PlaybackState {
    @JvmField
    val signerCheckButtonContent = n1.b_2(-1416871043, ButtonLambdas.refreshButtonContent, false)
}
