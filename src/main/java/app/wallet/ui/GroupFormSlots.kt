package app.wallet.ui

/**
 * The fixed labels of the group form's fields (ContentLambda kind 1): the group's name and about,
 * GroupActionContent's indices 22 and 23.
 */
object GroupFormSlots {
    @JvmField
    val nameLabel: Any = GroupActionContent.groupNameLabelAction

    @JvmField
    val aboutLabel: Any = GroupActionContent.groupAboutAction
}
