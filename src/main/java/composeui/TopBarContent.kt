/*
 * Builds the post composer's top bar from the draft's reply and quote targets and the gallery
 * state. The title's string is picked before composing: a reply takes precedence over a quote, and
 * both take precedence over gallery mode. The gallery switch is offered only for a new post. The
 * button writes the view model's galleryMode, while the icon and title read the galleryMode state
 * passed in, so the bar reflects a switch only through that state.
 */
package composeui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.outlined.PhotoLibrary
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.feed.Analytics
import de.rtard.wisp.R
import app.nostr2.NostrEvent
import joins.compose.callComposable

/**
 * Top bars of the compose screens, chosen by [kind]. Kind 2 (the post composer): the title says
 * whether the note replies, quotes or is a new post or a gallery post; Back ([onBack]) leaves; the
 * gallery button switches a new post to a gallery post and back ([galleryMode], on the view model).
 */
class TopBarContent(
    private val quoted: NostrEvent?,
    private val replyTo: NostrEvent?,
    private val galleryMode: State<*>,
    private val onBack: Function0<*>,
    private val viewModel: Analytics,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Low bits equal to 2 mean the inputs are unchanged; with a composer that may skip, the
        // previous bar stays and nothing below runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A null state value counts as not being in gallery mode.
        val gallery = galleryMode.value as Boolean? ?: false
        // A reply that also quotes is titled as a reply, and the gallery title shows only when
        // neither is set.
        val title = when {
            replyTo != null -> R.string.compose_reply
            quoted != null -> R.string.compose_quote
            gallery -> R.string.compose_gallery_mode
            else -> R.string.compose_new_post
        }
        callComposable(composer) {
            TopAppBar(
                title = { Text(stringResource(title)) },
                navigationIcon = {
                    IconButton(onClick = { onBack.invoke() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
                actions = {
                    if (replyTo == null && quoted == null) {
                        // Each toggle first calls markEdited, then inverts galleryMode.
                        IconButton(onClick = {
                            viewModel.markEdited()
                            viewModel.galleryMode.value = !viewModel.galleryMode.value
                        }) {
                            Icon(
                                if (gallery) Icons.Filled.PhotoLibrary else Icons.Outlined.PhotoLibrary,
                                contentDescription = stringResource(R.string.compose_gallery_mode),
                            )
                        }
                    }
                },
            )
        }
    }
}
