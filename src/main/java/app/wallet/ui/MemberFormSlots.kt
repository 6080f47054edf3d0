package app.wallet.ui

/**
 * The fixed slots of the member picker (ContentLambda kind 4): the search field's placeholder
 * (it filters the followed accounts by name or pubkey start), the npub field's placeholder and
 * the add button's label: the first commit's shared pieces with these texts (ActionLabelContent's
 * index 29, ListScreenContents' index 0, ButtonLambdas' index 10).
 */
object MemberFormSlots {
    @JvmField
    val searchPlaceholder: Any = ActionLabelContent.FilterByNameLabel

    @JvmField
    val npubPlaceholder: Any = ListScreenContents.npubPlaceholderLabel

    @JvmField
    val addLabel: Any = ButtonLambdas.addButtonContent
}
