/*
 * Runs one of three suspend jobs chosen by mode, and each job reads the six generic fields as
 * different types. Mode 0 builds a note with reply tags and imeta alt tags, encrypts it, signs it
 * as a kind 31234 draft and publishes it to the relay pool. Mode 1 passes a drag start callback,
 * two reset callbacks and a move callback, together with the receiver as a pointer scope, to a
 * helper. Any other mode looks up the selected search match, passes its position to target, stores
 * that result's id and bumps a scroll counter.
 */
package app.feed

import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import app.components.DragMoveCallback
import app.nostr2.NostrEvent
import app.nostr2.ProtocolUtils
import app.nostr2.Signer
import app.nostr2.signEvent
import app.relay.RelayPool
import app.repo.ResultItem
import app.screens.DragResetCallback
import app.ui.DragStartCallback
import app.ui.cleanAltText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlin.coroutines.cancellation.CancellationException
import f1.*
import h0.f

/**
 * The fields are untyped so that one class can hold either the drag constructor's arguments or the
 * generic form's arguments, and invoke casts them back according to mode.
 */
class EventSyncJob : suspend (Any?) -> Unit {
    val mode: Int
    val index: Int
    val target: Any?
    val owner: Any?
    val tool: Any?
    val input: Any?
    val output: Any?
    val sink: Any?

    constructor(
        index: Int,
        draggedIndex: MutableIntState,
        dragOffset: f1.b1_2,
        reorderState: ReorderState,
        dragTarget: f1.b1_2,
        itemOffsets: State<*>,
    ) {
        // The drag constructor always selects mode 1 and leaves target null.
        this.mode = 1
        this.index = index
        this.target = null
        this.owner = draggedIndex
        this.tool = dragOffset
        this.input = reorderState
        this.output = dragTarget
        this.sink = itemOffsets
    }

    constructor(target: Any?, owner: Any?, tool: Any?, input: Any?, output: Any?, sink: Any?, mode: Int) {
        this.mode = mode
        // Only mode 1 reads index, so the generic constructor sets it to zero.
        this.index = 0
        this.target = target
        this.owner = owner
        this.tool = tool
        this.input = input
        this.output = output
        this.sink = sink
    }

    override suspend fun invoke(receiver: Any?) {
        when (mode) {
            0 -> {
                val signer = tool as Signer
                val replyTarget = target as NostrEvent?
                try {
                    val tags = ArrayList<List<String>>()
                    // kind starts as 1111 and becomes 1 unless the reply target is itself kind
                    // 1111. For example, no target gives kind 1, and a kind 1 target gives kind 1
                    // with EventTags reply tags.
                    var kind = 1111
                    if (replyTarget != null) {
                        if (replyTarget.kind == 1111) {
                            tags.addAll(app.nostr.ReplyEvents.buildReplyTags("", replyTarget))
                        } else {
                            tags.addAll(app.nostr.EventTags.buildReplyTags("", replyTarget))
                        }
                    }
                    if (replyTarget == null || replyTarget.kind != 1111) {
                        kind = 1
                    }
                    for ((url, alt) in (owner as NoteEditorViewModel).imageAltTexts.value) {
                        val altText = cleanAltText(alt)
                        // An alt text that is empty after cleaning adds no imeta tag.
                        if (altText.length > 0) {
                            tags.add(listOf("imeta", "url $url", "alt $altText"))
                        }
                    }
                    // The composed note is wrapped into a kind 31234 event and sent to the relays.
                    val noteJson = ProtocolUtils.build(signer.pubkey(), kind, input as String, tags)
                    // The note JSON is encrypted with the signer's own pubkey as recipient before
                    // it is signed.
                    val encrypted = signer.encrypt(noteJson, signer.pubkey())
                    val draftTags = ProtocolUtils.draftTags(kind, output as String)
                    val event = signer.signEvent(31234, encrypted, draftTags)
                    val message = JsonArray(listOf(JsonPrimitive("EVENT"), Json.parseToJsonElement(event.toJson())))
                    (sink as RelayPool).publish(message.toString())
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops; any other exception
                    // only abandons this draft.
                    throw e
                } catch (e: Exception) {
                    // Failures are logged.
                    Log.w("EventSyncJob", "Draft publish failed", e)
                }
            }
            1 -> {
                val draggedIndex = owner as MutableIntState
                val dragOffset = tool as f1.b1_2
                d0.l0_2.h(
                    receiver as PointerInputScope,
                    DragStartCallback(index, draggedIndex, dragOffset, 2),
                    DragResetCallback(draggedIndex, dragOffset, 0),
                    DragResetCallback(draggedIndex, dragOffset, 1),
                    DragMoveCallback(input as ReorderState, dragOffset, output as f1.b1_2, draggedIndex, sink as State<*>, 4),
                )
            }
            else -> {
                val scrollCount = sink as MutableIntState
                val matchIndices = owner as State<List<Int>>
                // With no matches there is no position to jump to, so the job returns before
                // indexing.
                if (matchIndices.value.isEmpty()) return
                // The selection in tool picks an entry of matchIndices; for example, matches [4,
                // 9] with selection 1 give position 9, and result 9's id is then stored.
                val position = matchIndices.value[(tool as MutableIntState).intValue]
                (target as h0.x_2).f(position, 0)
                (output as MutableState<Any?>).value = (input as State<List<ResultItem>>).value[position].id
                scrollCount.intValue = scrollCount.intValue + 1
            }
        }
    }
}
