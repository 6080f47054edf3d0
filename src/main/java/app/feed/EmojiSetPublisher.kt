/*
 * Builds an emoji-list event from custom emojis and emoji-set references and publishes it without
 * blocking the caller. The owner's signer from `auth` signs the event, and `relayPool` sends it,
 * both inside a coroutine on `backgroundScope`.
 */
package app.feed

import app.media.bridge.ServiceWrapper
import app.nostr.OutboxRouter
import app.nostr2.CustomEmoji
import app.relay.RelayPool
import app.repo.CustomEmojiRepo
import app.repo.EventRepository2
import app.repo.ProfileStore
import app.repo.ReactionStore
import app.repo.RelaySubscriptionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class EmojiSetPublisher(
    private val relayPool: RelayPool,
    private val outboxRelays: ServiceWrapper,
    private val relayScoreBoard: EventRepository2,
    private val nip51Service: ProfileStore,
    private val reactionService: ReactionStore,
    private val nwcService: ProfileStore,
    private val profileRepo: CustomEmojiRepo,
    private val eventCache: RelaySubscriptionManager,
    private val mediaUploadService: OutboxRouter,
    private val backgroundScope: CoroutineScope,
    private val processingContext: CoroutineContext,
    private val auth: StateSupplier,
    private val mintConfigService: StateSupplier
) {
    fun publishEmojiSets(emojis: List<CustomEmoji>, setRefs: List<String>) {
        // With no signer for the owner, nothing is built or sent and the call returns silently.
        val s = auth.owner.signer ?: return
        val tags = mutableListOf<List<String>>()
        // Tags keep input order: every emoji tag comes first, then every `a` tag, with no
        // duplicate removal. For example, one emoji "wave" and one ref give `["emoji","wave",url]`
        // followed by `["a",ref]`.
        for (e in emojis) tags.add(listOf("emoji", e.shortcode, e.url))
        for (ref in setRefs) tags.add(listOf("a", ref))
        // The function returns before signing starts, so the caller gets no result or error from
        // the signing or the publish.
        backgroundScope.launch {
            // Sign the emoji list (kind 10030) and send it to the relays
            val event = s.sign(10030, tags, "")
            relayPool.publish(event)
        }
    }
}
