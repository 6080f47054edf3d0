package app.wallet.ui

/**
 * The search relay dropdown's field label (app.ui2.ContentLambda kind 4, the relay picker of
 * SearchComposables): the text "Search relay", ComposeScreenLambda's index 11
 * (SEARCH_RELAY_FIELD).
 */
object DropdownLambdas {
    @JvmField
    val label = n1.b_2(-1219291221, ComposeScreenLambda.SEARCH_RELAY_FIELD, false)
}
