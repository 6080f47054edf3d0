package app.wallet.ui

/**
 * The follow set's "Follow all" dialog's confirm label (ScreenLambda3 kind 6): the list screen's
 * followAllButtonContent, which WalletLambdas holds as rowLambda between the delete dialog's
 * lambdas and the follow-all dialog's cancel and title.
 */
object EventButtonContent {
    @JvmStatic
    val label: n1.b_2 get() = WalletLambdas.rowLambda
}
