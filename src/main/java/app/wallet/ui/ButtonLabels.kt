package app.wallet.ui

/**
 * Button labels under the name ActionButtonContent uses: the same composable singletons as
 * ContentLambda2's companion (a RowScope content lambda for a button).
 */
object ButtonLabels {
    /** "Load more", the label of the list's load-more button (ContentLambda2 index 16). */
    @JvmField
    val itemButtonLabel: ContentLambda2 = ContentLambda2.loadMoreButton
}
