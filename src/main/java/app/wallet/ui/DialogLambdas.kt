package app.wallet.ui

/**
 * Composable contents of dialog buttons: textButtonContent is the cancel label of the dialogs that
 * ContentLambda3 selector 11 closes (AppController 22).
 */
object DialogLambdas {
    @JvmField val textButtonContent = n1.b_2(1570351599, ButtonLambdas.cancelButtonContent, false)
}
