package app.wallet.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.rtard.wisp.R

/**
 * The fixed rows of the bookmark set list (app.nav.GroupListLambda kind 1): the headers of its two
 * sections, the account's own sets and the sets found on the relays, and the line that stands for
 * an empty section.
 */
object ListPlaceholders {
    @JvmField val subscribedHeader: @Composable LazyItemScope.() -> Unit = { Header(stringResource(R.string.bookmark_sets_yours)) }

    @JvmField val emptySubscribed: @Composable LazyItemScope.() -> Unit = { Empty(stringResource(R.string.bookmark_sets_none)) }

    @JvmField val discoveredHeader: @Composable LazyItemScope.() -> Unit = { Header(stringResource(R.string.bookmark_sets_discover)) }

    @JvmField val emptyDiscovered: @Composable LazyItemScope.() -> Unit = { Empty(stringResource(R.string.bookmark_sets_none_found)) }

    @Composable
    private fun Header(text: String) {
        Text(
            text = text,
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        )
    }

    @Composable
    private fun Empty(text: String) {
        Text(
            text = text,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        )
    }
}
