package app.wallet.ui

/**
 * Content singletons of the lists screen's "new list" row as app.ui2.WalletContentSlot (kind 8)
 * names them: [H] is the name field's placeholder, "New list name" (ListScreenContents case 18).
 */
object MarkdownContent2 {
    @JvmField
    val H: ListScreenContents = ListScreenContents.newListNamePlaceholder
}
