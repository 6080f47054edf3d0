package b1

import androidx.compose.material3.MenuAnchorType
import androidx.compose.runtime.MutableState

/**
 * A merged lambda class of material3's ExposedDropdownMenu.android.kt of which kind 0 is known:
 * the click of the box scope's menuAnchor() (ExposedDropdownMenuBox's scope, menuAnchor$1, as
 * app.ui2.ContentLambda kind 4 has it inlined). [a] is the scope's anchor type state, [b] its
 * onExpandedChange, [c] whether the menu is expanded. The optimiser folded the anchor type to the
 * menuAnchor() default, PrimaryNotEditable: the click records it and toggles the menu.
 */
class t6_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Boolean, @JvmField val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (a as MutableState<MenuAnchorType>).value = MenuAnchorType.PrimaryNotEditable
        (b as (Boolean) -> Unit).invoke(!c)
    }
}
