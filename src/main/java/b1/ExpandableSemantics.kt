package b1

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

/**
 * b1.e1_2 as app.ui2.ContentLambda kind 4 calls it with six arguments: another kind of that merged
 * lambda class, material3's expandable semantics of an exposed dropdown menu's anchor
 * (ExposedDropdownMenu.android.kt, Modifier.expandable's semantics block), with the anchor type
 * folded to menuAnchor()'s default PrimaryNotEditable: the anchor is a dropdown list whose click
 * toggles the menu. As in the library, the keyboard is shown only for a PrimaryEditable anchor and
 * the three descriptions are set only for a SecondaryEditable one (a toggle button), so
 * [keyboardController] and the descriptions go unused for this anchor type.
 */
@Suppress("UNUSED_PARAMETER")
fun e1_2(
    expanded: Boolean,
    expandedDescription: String,
    collapsedDescription: String,
    toggleDescription: String,
    onExpandedChange: () -> Unit,
    keyboardController: SoftwareKeyboardController?,
): (SemanticsPropertyReceiver) -> Unit = { receiver ->
    receiver.role = Role.DropdownList
    receiver.onClick {
        onExpandedChange()
        true
    }
}
