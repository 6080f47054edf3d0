package app.wallet.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/** The search screen's fixed contents (the compiled code's composable singletons). */
object SearchSingletons {
    /** The add-relay dialog's title. */
    @JvmField
    val dialogIcon: (Composer, Int) -> Unit = { composer, _ ->
        callComposable(composer) { Text(stringResource(R.string.menu_add_search_relay)) }
    }

    /** The author filter's clear button. */
    @JvmField
    val clearIcon: (Composer, Int) -> Unit = { composer, _ ->
        callComposable(composer) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.btn_clear)) }
    }

    /** The author filter's search button. */
    @JvmField
    val searchIcon: (Composer, Int) -> Unit = { composer, _ ->
        callComposable(composer) { Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.cd_search_authors)) }
    }

    /** The author field's placeholder. */
    @JvmField
    val authorPlaceholder: (Composer, Int) -> Unit = { composer, _ ->
        callComposable(composer) { Text(stringResource(R.string.search_author_placeholder)) }
    }
}
