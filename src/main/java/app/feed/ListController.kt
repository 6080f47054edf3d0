package app.feed

import app.nostr.EmojiEntry
import app.nostr2.CustomEmoji
import app.nostr2.NostrEvent
import app.nostr2.Signer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The feed view model's lists (NIP-51 sets and the emoji list) as the list screens' callbacks
 * publish them: the signer comes from the account of [owner] (session.account.signer), the work
 * runs in the view model's scope, and each published list goes to the relays and into the owner's
 * stores.
 */
class ListController(@JvmField val owner: FeedViewModel4) {
    val scope: CoroutineScope get() = owner.scope

    /** The account's pubkey and, through its owner, the signer. */
    @JvmField val stateSupplier: Any = StateSupplier(owner, 0)

    /** The account's public bookmark sets, by "d" tag. */
    @JvmField val reactionStore: Any = BookmarkSetStore(owner)

    /** The scope a set published again runs in: a child of the view model's scope. */
    @JvmField val requestHolder: Any = RelayRequestHolder(owner.scope)

    /** The session the lists belong to: this controller, whose [account] holds the signer. */
    val session: ListController get() = this

    /** The account the lists are signed with: the owner, with its current signer. */
    val account: FeedViewModel4 get() = owner

    /**
     * Signs [tags] as a list of [kind] with [signer] and publishes it: sent to the relays, kept in
     * the event repository, and handed to the owner's set stores. The event, or null when the
     * signer gives none.
     */
    suspend fun publish(signer: Signer, kind: Int, tags: List<List<String>>): NostrEvent? {
        val event = signer.createSignedEvent(kind, "", tags) ?: return null
        owner.relayPool.publish(event)
        owner.eventRepository.addEvent(event)
        when (kind) {
            10030 -> owner.emojiSets.update(event)
            30000 -> owner.followSets.update(event)
            30003 -> owner.bookmarkSets.update(event)
        }
        return event
    }

    /**
     * The account's emoji list (kind 10030, NIP-51): one "emoji" tag per emoji, then one "a" tag per
     * emoji set address. Nothing is sent without a signer; signing and publishing run in [scope],
     * so this returns first.
     */
    fun publishEmojiSets(emojis: List<Any?>, setRefs: List<String>) {
        val signer = owner.signer ?: return
        val tags = ArrayList<List<String>>()
        for (emoji in emojis) {
            when (emoji) {
                is EmojiEntry -> if (emoji.url.isNotBlank()) tags.add(emoji.toTag())
                is CustomEmoji -> if (emoji.url.isNotBlank()) tags.add(listOf("emoji", emoji.shortcode, emoji.url))
                is app.ui2.CustomEmoji -> if (emoji.url.isNotBlank()) tags.add(listOf("emoji", emoji.shortcode, emoji.url))
            }
        }
        for (ref in setRefs) tags.add(listOf("a", ref))
        scope.launch { publish(signer, 10030, tags) }
    }
}
