// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.nav

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.dm.ConversationSetup
import app.feed.DmConversationViewModel
import app.feed.FeedViewModel4
import app.feed.RelayJobBody
import app.flow.SessionInit
import app.nostr2.Signer
import app.relay.RelayConnection
import app.repo.ZapPreset
import app.zap.AmountPicker
import app.multi.d1_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ne.r_2

/**
 * Coroutine body whose work is selected by [stage].
 */
class RelayWorker : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses which constructor built this instance and which branch create and invokeSuspend
     * take: 0 and 1 open a conversation, 2 starts relay jobs, any other value updates the zap
     * amount state.
     */
    @JvmField
    val stage: Int

    /**
     * Only mutable slot, because the stage-2 constructor leaves it null and create fills it
     * afterwards with the coroutine scope passed as the receiver value.
     */
    @JvmField
    var owner: Any? = null

    /**
     * The remaining slots are untyped and their meaning depends on stage; each constructor stores
     * its arguments in fixed slots that create and invokeSuspend cast back from.
     */
    @JvmField
    val key: Any?

    @JvmField
    val source: Any?

    @JvmField
    val payload: Any?

    @JvmField
    val handler: Any?

    @JvmField
    val state: Any?

    constructor(
        conversations: DmConversationViewModel,
        pubkey: String,
        feed: FeedViewModel4,
        text: String,
        signer: Signer?,
        screenState: d1_2,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        stage = 0
        owner = conversations
        key = pubkey
        source = feed
        payload = text
        handler = signer
        state = screenState
    }

    constructor(
        conversations: DmConversationViewModel,
        pubkeys: ArrayList<String>,
        feed: FeedViewModel4,
        text: String,
        signer: Signer?,
        screenState: d1_2,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // Unlike stage 0, the text goes into key and the recipient list into payload, so the casts
        // for stage 1 follow this swapped layout.
        stage = 1
        owner = conversations
        payload = pubkeys
        source = feed
        key = text
        handler = signer
        state = screenState
    }

    constructor(
        amount: Int?,
        presets: MutableState<List<ZapPreset>>,
        selected: MutableState<ZapPreset?>,
        customMode: MutableState<Boolean>,
        comment: MutableState<String>,
        amountText: MutableState<TextFieldValue>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // The requested amount goes into owner and the five UI states into the other slots; tagged
        // 3, this variant is reached through the else branches.
        stage = 3
        owner = amount
        key = presets
        payload = selected
        source = customMode
        handler = comment
        state = amountText
    }

    constructor(
        connection: RelayConnection,
        text: String,
        items: List<String>,
        onDone: () -> Any?,
        signal: r_2,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        stage = 2
        payload = connection
        key = text
        source = items
        handler = onDone
        state = signal
    }

    /**
     * Builds a fresh instance for one run by casting each slot back to its constructor type; value
     * is used only in stage 2, where it becomes owner.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (stage) {
            0 -> RelayWorker(
                owner as DmConversationViewModel,
                key as String,
                source as FeedViewModel4,
                payload as String,
                handler as Signer?,
                state as d1_2,
                next
            )
            1 -> RelayWorker(
                owner as DmConversationViewModel,
                payload as ArrayList<String>,
                source as FeedViewModel4,
                key as String,
                handler as Signer?,
                state as d1_2,
                next
            )
            2 -> {
                val worker = RelayWorker(
                    payload as RelayConnection,
                    key as String,
                    source as List<String>,
                    handler as () -> Any?,
                    state as r_2,
                    next
                )
                worker.owner = value
                worker
            }
            else -> RelayWorker(
                owner as Int?,
                key as MutableState<List<ZapPreset>>,
                payload as MutableState<ZapPreset?>,
                source as MutableState<Boolean>,
                handler as MutableState<String>,
                state as MutableState<TextFieldValue>,
                next
            )
        } as Continuation<Unit>
    }

    /**
     * Runs the fresh copy's body once; invokeSuspend is a plain function with no suspension point,
     * so the body completes within this call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val worker = create(p1 as CoroutineScope, p2 as Continuation<*>) as RelayWorker
        // Only stage 2 returns the body's result, the launched relay Job; every other stage
        // returns Unit.
        if (stage == 2) {
            return worker.invokeSuspend(Unit)
        }
        worker.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (stage) {
            0 -> {
                val feed = source as FeedViewModel4
                ConversationSetup.prepare(feed, state as d1_2)
                val conversations = owner as DmConversationViewModel
                // Opens a one-to-one conversation: key is the peer pubkey, payload the text, and
                // an empty list stands where stage 1 passes all recipients.
                conversations.openConversation(
                    key as String,
                    feed.relayListRepo,
                    feed.muteRepo,
                    feed.relayPool,
                    feed.settings,
                    payload as String,
                    emptyList()
                )
                // A signer is attached only when one was supplied.
                val signer = handler as Signer?
                if (signer != null) {
                    conversations.attachSigner(signer, feed.dmRepo)
                }
                return Unit
            }
            1 -> {
                val feed = source as FeedViewModel4
                ConversationSetup.prepare(feed, state as d1_2)
                val conversations = owner as DmConversationViewModel
                val pubkeys = payload as ArrayList<String>
                // When this call yields null, an empty string is passed as the primary pubkey
                // while the full list still goes in the last argument.
                val first = nd.n_2.F(pubkeys) as String?
                conversations.openConversation(
                    first ?: "",
                    feed.relayListRepo,
                    feed.muteRepo,
                    feed.relayPool,
                    feed.settings,
                    key as String,
                    pubkeys
                )
                val signer = handler as Signer?
                if (signer != null) {
                    conversations.attachSigner(signer, feed.dmRepo)
                }
                // After the conversation is opened, every recipient's relay hints are set to an
                // empty list; with no recipients the loop does nothing.
                for (pubkey in pubkeys) {
                    feed.relayHints.setRelays(pubkey, emptyList())
                }
                return Unit
            }
            2 -> {
                val scope = owner as CoroutineScope
                val signal = state as r_2
                // The relay job is launched first because its Job handle is needed by the
                // SessionInit body launched next, which shares the same signal.
                val relayJob = scope.launch(
                    block = RelayJobBody(
                        payload as RelayConnection,
                        key as String,
                        source as List<String>,
                        handler as () -> Any?,
                        signal,
                        null,
                        23
                    )
                )
                scope.launch(block = SessionInit(relayJob, signal, null, 7))
                return relayJob
            }
            else -> {
                val comment = handler as MutableState<String>
                val customMode = source as MutableState<Boolean>
                val amount = owner as Int?
                if (amount != null) {
                    // The amount is clamped to at least one: 0 or -5 becomes 1, while 21 stays 21.
                    var sats = amount.toLong()
                    if (sats < 1L) {
                        sats = 1L
                    }
                    // The first preset whose amount equals the clamped value is selected, custom
                    // mode is turned off and the preset's comment is copied in.
                    val preset = (key as MutableState<List<ZapPreset>>).value.firstOrNull { it.amount == sats }
                    if (preset != null) {
                        (payload as MutableState<ZapPreset?>).value = preset
                        AmountPicker.setCustomAmountMode(customMode, false)
                        comment.value = preset.comment
                        return Unit
                    }
                    // No preset matched, so custom mode is turned on and the amount becomes the
                    // text with the whole string selected: 1500 gives range 0 to 4, and the
                    // comment is cleared.
                    AmountPicker.setCustomAmountMode(customMode, true)
                    val amountText = sats.toString()
                    (state as MutableState<TextFieldValue>).value =
                        TextFieldValue(amountText, TextRange(0, amountText.length))
                    comment.value = ""
                    return Unit
                }
                // A null amount leaves every state unchanged.
                return Unit
            }
        }
    }
}
