package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import joins.compose.callComposable

/**
 * The search field's icon in app.wallet.ui.ItemListContent (kinds 2 and 3, its two modes): a
 * search button that hands the field's current text to onTextChange.
 */
class ItemRowContent(
    private val onTextChange: (String) -> Unit,
    private val searchText: MutableState<String>,
    @Suppress("unused") private val selection: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer) { Content() }
    }

    @Composable
    private fun Content() {
        IconButton(onClick = { onTextChange(searchText.value) }) {
            Icon(Icons.Filled.Search, contentDescription = null)
        }
    }
}
