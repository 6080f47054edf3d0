package screens

import app.wallet.ui.GroupActionContent

/** The assign-role dialog's fixed contents: the role field's label (GroupActionContent's index 18, the "Roles" text). */
object RoleDialogSingletons {
    @JvmField
    val label: Any = GroupActionContent.roleLabelsAction
}
