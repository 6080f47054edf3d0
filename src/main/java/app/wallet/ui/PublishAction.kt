package app.wallet.ui

import app.feed.Analytics
import app.nostr2.NostrEvent
import app.relay.RelayPool

/**
 * The post editor's publish button (PostEditorContent): the draft goes out through the editor's
 * view model with the account's signer ([account]), as a reply to [replyTo] when there is one and
 * as a quote of [quotedEvent] (its "q" tag and nostr: reference) when there is one, and into the
 * app's events ([client]); the account's custom emoji ([profiles], shortcode to URL) it names are tagged.
 * [onPublished] runs once the publish has started (the view model clears the draft when the event
 * went out, which may be before submit returns). The editor caches this callback on all twelve values it captures.
 */
class PublishAction(
    private val viewModel: Analytics,
    private val scope: se.d_2,
    private val relayManager: RelayPool,
    private val replyTo: NostrEvent?,
    private val quotedEvent: NostrEvent?,
    private val settings: widgets.EditorSettings?,
    private val account: model.MediaServer?,
    private val onDismiss: Function0<*>?,
    private val draftStore: posting.UploadSession?,
    private val client: app.repo.EventRepository?,
    private val profiles: Map<*, *>?,
    private val onPublished: Function0<*>,
) : () -> Any? {
    override fun invoke(): Any? {
        if (viewModel.submit(relayManager, replyTo, account, quotedEvent, client, profiles)) onPublished.invoke()
        return Unit
    }
}
