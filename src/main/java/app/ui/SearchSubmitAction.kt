package app.ui

import androidx.compose.runtime.MutableState

/**
 * The author filter's search button (kind 8, the only one): searches the typed query, as the
 * field's keyboard action (app.ui2.InputActionHandler kind 7) does. SearchComposables imports it
 * under the name ScanResultHandler; app.wallet.ui's class of that name is another merged lambda
 * (a kind and one callback).
 */
class SearchSubmitAction(
    private val onSearch: (Any?) -> Any?,
    private val query: MutableState<String>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = onSearch(query.value)
}
