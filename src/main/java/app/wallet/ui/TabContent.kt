package app.wallet.ui

import androidx.compose.runtime.MutableState

/**
 * Actions on one state, by [kind]: 12 is a dropdown field's dismiss (app.ui2.ContentLambda kind 4,
 * the ExposedDropdownMenu's onDismissRequest): the menu closes (its expanded flag becomes false).
 */
class TabContent(
    @JvmField val kind: Int,
    @JvmField val state: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            12 -> (state as MutableState<Boolean>).value = false
            else -> throw UnsupportedOperationException("TabContent kind $kind: no caller shows its action")
        }
    }
}
