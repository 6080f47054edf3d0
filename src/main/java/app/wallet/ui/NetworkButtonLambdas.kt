package app.wallet.ui

/**
 * The social graph screen's button labels: content is the "Compute now" button's
 * (ComposableLambdaSwitch._socialComputeNowButton) under the note that the graph has not been
 * computed yet (app.ui2.ContentLambda kind 5).
 */
object NetworkButtonLambdas {
    @JvmField val content = n1.b_2(-1437457667, ComposableLambdaSwitch._socialComputeNowButton, false)
}
