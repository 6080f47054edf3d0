package app.feed

import android.util.Log
import androidx.lifecycle.ViewModel
import app.nostr2.DmMessage
import app.nostr2.GiftWrap
import app.nostr2.Rumor
import app.nostr2.Signer
import app.relay.RelayPool
import app.repo.DmRepository
import app.repo.ReplyTarget
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A group conversation's compose state: the draft, the send in progress and its error, and the
 * message answered. [participants] are the conversation's members, the account first; [room]
 * stores sent messages under [conversationKey].
 */
class GroupDmViewModel(
    val participants: List<String> = emptyList(),
    val room: DmRepository? = null,
) : ViewModel() {
    val draft = MutableStateFlow("")
    val sending = MutableStateFlow(false)
    val sendError = MutableStateFlow<String?>(null)
    val replyTarget = MutableStateFlow<ReplyTarget?>(null)
    val accounts = Accounts()

    /** The members sorted and joined by ",", as conversations are keyed. */
    val conversationKey: String get() = participants.distinct().sorted().joinToString(",")

    /** The signer of the current account, when it signs through another app. */
    class Accounts {
        @Volatile
        var signer: Signer? = null

        fun currentSigner(): Signer? = signer
    }

    /**
     * One kind-14 rumor with the participant, reply and emoji tags, sealed and gift-wrapped for
     * every member (the account's own copy too) and published; the message is stored in [room].
     * A failure is kept in [sendError]; [sending] is cleared either way.
     */
    suspend fun send(signer: Signer, pool: RelayPool, text: String, emojis: Map<*, *>, replyTags: List<List<String>>, participantTags: List<List<String>>) {
        try {
            val me = signer.publicKeyEncoded
            val now = System.currentTimeMillis() / 1000
            val tags = ArrayList<List<String>>()
            tags.addAll(participantTags)
            tags.addAll(replyTags)
            for ((shortcode, url) in emojis) {
                if (shortcode != null && url != null) tags.add(listOf("emoji", shortcode.toString(), url.toString()))
            }
            val rumor = Rumor(me, now, 14, text, tags)
            val rumorId = GiftWrap.rumorId(rumor)
            for (recipient in (participants + me).distinct()) {
                val wrap = GiftWrap.wrapRumor(signer, rumor, recipient)
                pool.publish(wrap)
                if (recipient == me) room?.setWrapId(wrap.id, rumorId)
            }
            room?.insertMessage(
                conversationKey,
                DmMessage(rumorId, me, text, now, rumorId = rumorId, replyToId = replyTarget.value?.eventId, participants = (participants + me).distinct()),
            )
            replyTarget.value = null
        } catch (e: Exception) {
            Log.w("GroupDmViewModel", "group DM send failed", e)
            sendError.value = e.message ?: "Send failed"
        } finally {
            sending.value = false
        }
    }
}
