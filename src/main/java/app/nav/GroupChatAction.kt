package app.nav

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.feed.FeedViewModel4
import app.nostr.IllegalBranchException
import app.nostr2.GroupEntry
import app.nostr2.Signer
import app.repo.ChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/**
 * The relay group room's message callbacks, one per constructor. The send form (kind 0) posts a
 * message (relay URL, group id, text) to the group: a NIP-29 chat message (kind 9, "h" tag) with
 * the attached media URL ([attachment], then cleared) after the text, signed with [signer] and
 * sent to the group's relay; without a signer nothing is sent and a toast says so. The zap form
 * (kind 1) opens the room's zap dialog for a message: the message becomes the dialog's entry,
 * without a prefilled amount.
 */
class GroupChatAction : (Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
    private val kind: Int
    private var scope: CoroutineScope? = null
    private var context: Context? = null
    private val viewModel: FeedViewModel4
    private var signer: Signer? = null
    private var attachment: MutableState<String?>? = null
    private var groupId: String? = null
    private var relayUrl: String? = null
    private var amount: MutableState<Int?>? = null
    private var entry: MutableState<GroupEntry?>? = null

    constructor(
        scope: CoroutineScope,
        context: Context,
        viewModel: FeedViewModel4,
        signer: Signer?,
        attachment: MutableState<String?>,
        kind: Int,
    ) {
        this.kind = kind
        this.scope = scope
        this.context = context
        this.viewModel = viewModel
        this.signer = signer
        this.attachment = attachment
    }

    constructor(
        groupId: String,
        viewModel: FeedViewModel4,
        relayUrl: String,
        amount: MutableState<Int?>,
        entry: MutableState<GroupEntry?>,
    ) {
        this.kind = 1
        this.groupId = groupId
        this.viewModel = viewModel
        this.relayUrl = relayUrl
        this.amount = amount
        this.entry = entry
    }

    /** The zap form: [message] is the room's message to zap. */
    override fun invoke(message: Any?): Any? {
        if (kind != 1) throw IllegalBranchException(kind)
        val chat = message as ChatMessage
        entry!!.value = GroupEntry(groupId!!, relayUrl!!, chat.id, chat.sender)
        amount!!.value = null
        return Unit
    }

    /** The send form: [text] goes to the group [group] on [relay]. */
    override fun invoke(relay: Any?, group: Any?, text: Any?): Any? {
        if (kind != 0) throw IllegalBranchException(kind)
        val relayUrl = relay as String
        val groupId = group as String
        val media = attachment!!.value
        val content = listOfNotNull((text as String).trim().ifEmpty { null }, media).joinToString("\n")
        if (content.isEmpty()) return Unit
        val signer = signer
        if (signer == null) {
            Toast.makeText(context, "Sign in to post in the group", Toast.LENGTH_SHORT).show()
            return Unit
        }
        attachment!!.value = null
        scope!!.launch {
            val event = signer.createSignedEvent(9, content, listOf(listOf("h", groupId))) ?: return@launch
            val pool = viewModel.relayPool
            pool.connect(relayUrl)
            pool.awaitConnected(relayUrl, 5000L)
            pool.send(relayUrl, JsonArray(listOf(JsonPrimitive("EVENT"), Json.parseToJsonElement(event.toJson()))).toString())
        }
        return Unit
    }
}
