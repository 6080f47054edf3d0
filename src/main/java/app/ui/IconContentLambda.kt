package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import joins.compose.callComposable

/**
 * A top bar button's icon that follows [state] (kind 8, the search toggle): a close icon while the
 * search is open (state true), else a search icon.
 */
class IconContentLambda(private val kind: Int, private val state: State<*>?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val open = state?.value == true
        callComposable(composer) {
            if (open) Icon(Icons.Filled.Close, contentDescription = "Close search")
            else Icon(Icons.Filled.Search, contentDescription = "Search")
        }
    }
}
