package app.wallet.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * The search screen's fixed contents (the compiled code's composable singletons): the texts and
 * the search icon are app.wallet.ui.ComposeScreenLambda's shared instances.
 */
object SearchSingletons {
    /** The add-relay dialog's title: ComposeScreenLambda's index 4. */
    @JvmField
    val dialogIcon: (Composer, Int) -> Unit = ComposeScreenLambda.ADD_SEARCH_RELAY_BUTTON

    /** The author filter's clear button. */
    @JvmField
    val clearIcon: (Composer, Int) -> Unit = { composer, _ ->
        callComposable(composer) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.btn_clear)) }
    }

    /** The author filter's search button: ComposeScreenLambda's index 8. */
    @JvmField
    val searchIcon: (Composer, Int) -> Unit = ComposeScreenLambda.SEARCH_AUTHORS_BUTTON

    /** The author field's placeholder: ComposeScreenLambda's index 7. */
    @JvmField
    val authorPlaceholder: (Composer, Int) -> Unit = ComposeScreenLambda.SEARCH_AUTHOR_FIELD
}
