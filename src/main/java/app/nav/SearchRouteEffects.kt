package app.nav

import androidx.compose.runtime.MutableState
import app.feed.FeedViewModel4
import app.nostr2.NostrEvent
import app.nostr2.OkMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The routes' state-loading effects over the main view model; [kind] picks the state:
 * 0 and 6: the pinned note ids (the note cards' "loaded" marks); 7: the last rejection of a
 * publish by a relay ("relay: message"), shown in the route's dialog.
 */
class StateLoadEffect(
    val viewModel: FeedViewModel4,
    val state: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = state as MutableState<Any?>
        when (kind) {
            7 -> viewModel.relayPool.messages.collect { (relay, message) ->
                if (message is OkMessage && !message.accepted) holder.value = "$relay: ${message.message}"
            }
            else -> viewModel.pins.ids.collect { holder.value = it }
        }
    }
}

/** Fetches the author's profile ([kind] 0 and 6) until it is held, then marks it cached. */
class PubkeyStateEffect(
    val viewModel: FeedViewModel4,
    val pubkey: String,
    val cached: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventRepository.requestProfile(pubkey)
        repeat(20) {
            if (viewModel.profileRepo.get(pubkey) != null) {
                (cached as MutableState<Any?>).value = true
                return
            }
            delay(500)
        }
    }
}

/**
 * The search route's action sheet menu ([kind] 0): (action, note id, author, can act) applied to
 * the selected note, then the sheet closes.
 */
class EventMenuHandler(val viewModel: FeedViewModel4, val selected: MutableState<*>, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val event = selected.value as NostrEvent?
        viewModel.applyItemAction(p1, (p2 as String?) ?: event?.id, (p3 as String?) ?: event?.pubkey)
        (selected as MutableState<Any?>).value = null
        return Unit
    }
}
