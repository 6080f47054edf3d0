package composeui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.feed.Analytics
import app.nostr2.NostrEvent
import joins.compose.callComposable

/**
 * Top bars of the compose screens, chosen by [kind]. Kind 2 (the post composer): the title says
 * whether the note replies, quotes or is new; Back ([onBack]) leaves; the warning button marks the
 * note sensitive ([contentWarning], toggled on the view model).
 */
class TopBarContent(
    private val quoted: NostrEvent?,
    private val replyTo: NostrEvent?,
    private val contentWarning: State<*>,
    private val onBack: Function0<*>,
    private val viewModel: Analytics,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val title = when {
            replyTo != null -> "Reply"
            quoted != null -> "Quote"
            else -> "New note"
        }
        val sensitive = contentWarning.value as Boolean? ?: false
        callComposable(composer) {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = { onBack.invoke() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
                actions = {
                    IconButton(onClick = { viewModel.toggleNsfw() }) {
                        Icon(
                            if (sensitive) Icons.Filled.Warning else Icons.Outlined.Warning,
                            contentDescription = if (sensitive) "Sensitive content" else "Mark as sensitive",
                        )
                    }
                },
            )
        }
    }
}
