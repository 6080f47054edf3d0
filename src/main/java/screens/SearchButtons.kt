/*
 * Provides two shared composable lambdas for the search field's icons; each ignores its changed
 * flag and draws one Material icon.
 */
package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.NorthWest
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/** The search field's icons: a suggestion's "fill in" arrow and the clear button. */
object SearchButtons {
    /**
     * Decorative: contentDescription is null, so accessibility services skip it.
     */
    @JvmField
    val actionIcon: (Composer, Int) -> Unit = { composer, _ ->
        callComposable(composer) { Icon(Icons.Filled.NorthWest, contentDescription = null) }
    }

    /**
     * Labelled from R.string.btn_clear, unlike the arrow.
     */
    @JvmField
    val clearIcon: (Composer, Int) -> Unit = { composer, _ ->
        callComposable(composer) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.btn_clear)) }
    }
}
