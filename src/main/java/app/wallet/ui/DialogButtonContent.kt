package app.wallet.ui

/**
 * Label of an input dialog's dismiss button (ScreenLambda3 kind 7: shown until the dialog has a
 * result and while it is not busy, as widgets.InputDialogDismiss's Cancel): ButtonLambdas' plain
 * "Cancel" text (index 9).
 */
object DialogButtonContent {
    @JvmField
    val label: Any = ButtonLambdas.cancelButtonContent
}
