/*
 * Wraps many small callbacks in one function class: a constructor stores a case number and three
 * captured values, and each call of invoke runs the body picked by that number on them and its one
 * argument. invoke reads captured2, captured3 and captured1 as its first, second and third values,
 * and the constructors store their arguments to fit that order. The cases handle relay events and
 * author search for a DmSource, scanned QR text, emoji shortcodes, lazy list contents and image
 * load states. The fields are set once and never change, so the same instance gives the same
 * branch on every call.
 */
package app.feed

import android.content.Context
import android.net.Uri

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView

import app.events.JobContinuation
import app.nostr.te
import c1.DisposableLambda
import app.ui.EmojiSuggestions
import app.nav.ScreenUtils
import n7.ItemContentLambda
import n7.ItemLambda
import p1.ItemKeyLambda
import app.nav.RelayMessages
import app.nostr2.Bech32
import app.nostr2.NostrEvent
import app.nostr2.ProfileData
import app.nostr2.RelayFilter
import app.nostr2.Signer
import app.relay.RelayPool
import app.repo.Author
import app.repo.BookmarkStore
import app.repo.EventRepository2
import app.ui2.EmojiAutocompleteState
import app.ui2.ListKeySelector
import app.ui2.PipState
import app.ui2.PipToggleListener
import app.ui2.ScreenAwake
import app.ui2.TextNormalizer
import app.ui2.ThemeTokens
import app.ui2.WalletContent2
import app.wallet.ui.AutocompleteState
import app.wallet.ui.GroupComposables
import app.wallet.ui.IndexMapper
import app.wallet.ui.ItemLambda2
import app.wallet.ui.ListItemGetter
import app.wallet.ui.ProfileContentLambda
import app.wallet.ui.ValueMapper
// Kinds 9 to 11 name the sign-in screen's view model Listener and the composer's VisibilityState
// (this package's Listener and VisibilityState are other classes, ActionTask's).
import app.feed.AuthViewModel as Listener
import app.feed.Analytics as VisibilityState

import java.util.LinkedHashSet
import qe.j
import qe.k
import q0.b
import q0.c
import q0.d
import q0.e
import f1.*
import x1.*
import f3.*
import z2.*
import h0.*

/**
 * Function object shared by several screens; [caseIndex] selects the body that [invoke] runs
 * on the captured values.
 */
class DispatchLambda : be.c_2<Any?, Any?> {
    // Picks the branch of invoke; any value outside 0 to 25, not only 26, falls through to the
    // final branch that forwards load states.
    @JvmField
    val caseIndex: Int

    // The three captured values hold different types in each case, and invoke casts them, so a
    // wrong type for the chosen case fails with a ClassCastException only when invoke runs.
    @JvmField
    val captured1: Any?

    @JvmField
    val captured2: Any?

    @JvmField
    val captured3: Any?

    constructor(source: DmSource, relayPool: RelayPool, eventRepo: EventRepository2) {
        // Fixes the case to 23, so the author search gets its three values in typed form:
        // relayPool is read as first, eventRepo as second and source as third.
        caseIndex = 23
        captured1 = source
        captured2 = relayPool
        captured3 = eventRepo
    }

    // Cases 0 and 1 return whether the event was used, case 5 returns a DisposableLambda, case 7
    // returns the preview view and case 25 returns a load state. Case 2 returns the result of its
    // ne.c0_2.e call, and the other cases return Unit.
    override fun invoke(input: Any?): Any? {
        val first = captured2; val second = captured3; val third = captured1
        return when (caseIndex) {
        0 -> {
            val match = first as StateLambda2
            val repo = second as EventRepository2
            val flow = (third as DmSource).directMatch
            val event = input as NostrEvent
            val pubkey = event.pubkey
            val id = event.id
            // An event whose id equals the target is stored and offered as a thread route.
            // Otherwise, a kind 0 event whose author is the target is stored and offered as a
            // profile route. If neither matches, false tells the caller the event was not used
            // here.
            if (id == match.target) {
                repo.storeEvent(event)
                flow.k(null, DirectMatch(match, false, event.pubkey, directEvent = event, navRoute = "thread/" + id))
                true
            } else if (event.kind == 0 && pubkey == match.target) {
                repo.storeEvent(event)
                flow.k(null, DirectMatch(match, false, event.pubkey, profile = ProfileData.parse(event), navRoute = "profile/" + pubkey))
                true
            } else {
                false
            }
        }
        1 -> {
            val pubkey = first as String
            val repo = second as EventRepository2
            val source = third as DmSource
            val event = input as NostrEvent
            // Only kind 0 events from the captured pubkey count. When directMatch holds no value,
            // the copy is skipped and null is passed on.
            if (event.kind == 0 && event.pubkey == pubkey) {
                repo.storeEvent(event)
                val flow = source.directMatch
                flow.j((flow.value as DirectMatch?)?.copy(profile = ProfileData.parse(event)))
                true
            } else {
                false
            }
        }
        2 -> {
            val repo = second as EventRepository2
            val key = first as String
            val extra = third as String
            // The input is only cast to check that it is a String. The work is built from the
            // captured key and extra, not from the input.
            input as String
            ne.c0_2.e(repo.ioScope.value as ne.a0_2, null, f1.r1_2(repo, key, extra, null, 22), 3)
        }
        3 -> {
            val repo = second as EventRepository2
            val key = first as String
            val deferred = third as ne.f0_2<*>
            // Passes the deferred with the key, so the entry is matched by both and not by the key
            // alone.
            repo.pendingFetches.remove(key, deferred)
            Unit
        }
        4 -> {
            val list = first as List<*>
            val repo = second as EventRepository2
            val onAction = third as be.f_2<Any?, Any?, Any?, Any?>
            val scope = input as h0.i_2
            // The live badge item is added before the list items, so it comes first in the scope.
            scope.o("live-badge", ThemeTokens.liveBadgeItem, 2)
            // Every lambda captures the same list whose size is given as the count, so the count
            // and the lambdas stay in step.
            scope.p(
                list.size,
                ItemLambda(ListKeySelector(0), 27, list),
                ItemKeyLambda(list, 2),
                n1.b_2(-632812321, ItemContentLambda(list, repo, onAction, 1), true)
            )
            Unit
        }
        5 -> {
            val context = first as Context
            val pip = second as PipState
            val pipState = third as f1.y0<Any?>
            input as f1.g0_2
            // Keeps the screen on under the "pip" tag from the player's state, before the toggle
            // listener is added.
            ScreenAwake.setKeepScreenOn(context, "pip", (pip.player as a5.f_2).j0())
            val listener = PipToggleListener(context, pipState)
            (pip.player as i5.h0_2).l.a(listener)
            // The returned DisposableLambda is built from the same pip, listener and context that
            // were set up above.
            DisposableLambda(pip, listener, context, 4)
        }
        6 -> {
            val onRoute = first as be.c_2<Any?, Any?>
            val onDone = second as be.a_2<*>
            val error = third as f1.y0<Any?>
            val raw = input as String
            val trimmed = raw.trim()
            // Removes a leading "nostr:" in any case and then adds it back in lower case. For
            // example, " NOSTR:npub1x " becomes "nostr:npub1x". A bare "npub1x" also becomes
            // "nostr:npub1x".
            val stripped = if (trimmed.startsWith("nostr:", ignoreCase = true)) trimmed.substring(6) else trimmed
            val route = Bech32.parse("nostr:$stripped")?.let { te.j(it) }
            // The error is cleared before onRoute runs, and onDone runs after it. When parsing or
            // te.j gives null, only the error text is set and neither callback runs.
            if (route != null) { error.value = null; onRoute.invoke(route); onDone.invoke() }
            else error.value = "Not a Nostr QR code"
            Unit
        }
        7 -> {
            val owner = first as androidx.lifecycle.u
            val error = second as f1.y0<Any?>
            val onScanned = third as be.c_2<Any?, Any?>
            val context = input as Context
            // The view is returned at once. Work on the camera is left to the listener, which runs
            // on the main executor once the provider future completes.
            val view = PreviewView(context)
            val instance = ProcessCameraProvider.getInstance(context)
            val listener = androidx.camera.core.processing.concurrent.c_2(instance, context, owner, view, error, onScanned, 1)
            val mainExecutor = t3.g_2.c(context)
            instance.addListener(listener, mainExecutor)
            view
        }
        8 -> {
            val onDone = first as be.a_2<*>
            val result = second as f1.y0<Any?>
            val pending = third as f1.y0<Any?>
            val value = input as String
            // The result is written before onDone runs, and pending is cleared only after onDone.
            result.value = value
            onDone.invoke()
            pending.value = null
            Unit
        }
        9 -> {
            val listener = first as Listener
            val onValid = second as be.c_2<Any?, Any?>
            val scanning = third as f1.y0<Any?>
            val raw = input as String
            // Stops scanning before the raw text reaches the view model. onValid is called with
            // false only when the trimmed input is valid.
            scanning.value = false
            listener.setInput(raw.trim())
            if (listener.isValid()) onValid.invoke(false)
            Unit
        }
        10 -> {
            val viewModel = first as VisibilityState
            val key = second as String
            val editing = third as f1.y0<Any?>
            val value = input as String
            val normalized = TextNormalizer.normalize(value)
            // A non-empty result is paired with the key and passed with the current map to
            // nd.b0_2.g. An empty one sends only the key and the map to nd.b0_2.e. Both results
            // are handed to fields.k.
            val text = je.p_2.k0(2000, normalized)
            val addressableEventKey = text.takeIf { it.isNotEmpty() }
            val fields = viewModel.editedFields
            fields.k(
                null,
                if (addressableEventKey == null) nd.b0_2.e(key, fields.value as Map<String, String>)
                else nd.b0_2.g(fields.value as Map<String, String>, Pair(key, addressableEventKey))
            )
            // Leaves editing mode after the fields are updated, whichever branch ran.
            editing.value = null
            Unit
        }
        11 -> {
            val viewModel = first as VisibilityState
            val context = second as Context
            val signer = third as Signer
            val uris = input as List<Uri>
            // An empty selection starts no upload.
            if (uris.isNotEmpty()) viewModel.uploadMedia(uris, context.contentResolver, signer)
            Unit
        }
        12 -> {
            val autocomplete = first as EmojiAutocompleteState
            val chat = second as ChatService
            val textValue = third as f1.y0<Any?>
            val shortcode = input as String
            // Puts the chosen shortcode in place of the autocomplete token. The new value is
            // stored locally first, and its text then goes to the chat service.
            val updated = EmojiSuggestions.insertShortcode(textValue.value as f3.b0_2, autocomplete.token, shortcode)
            textValue.value = updated
            chat.updateText(updated.a.a)
            Unit
        }
        13 -> {
            val list = first as List<*>
            val repo = second as EventRepository2
            val onClick = third as be.c_2<Any?, Any?>
            val scope = input as h0.i_2
            scope.p(
                list.size,
                ItemLambda2(x7.a_2(13), list, 8),
                ItemLambda2(x7.a_2(14), list, 9),
                n1.b_2(-632812321, ItemContentLambda(list, repo, onClick, 4), true)
            )
            Unit
        }
        14 -> {
            val list = first as List<*>
            val profile = second as ProfileData
            val onClick = third as be.c_2<Any?, Any?>
            val scope = input as h0.i_2
            scope.p(
                list.size,
                ItemLambda2(x7.a_2(17), list, 12),
                ItemKeyLambda(list, 12),
                n1.b_2(-632812321, ItemContentLambda(list, profile, onClick, 5), true)
            )
            Unit
        }
        15 -> {
            val layout = first as k2.c0_2
            val pressed = second as f1.y0<Any?>
            val handled = third as f1.y0<Any?>
            val offset = input as x1.c_2
            val size = layout.y
            val center = ScreenUtils.makeOffset((size shr 32).toInt() / 2.0f, (size and 0xFFFFFFFFL).toInt() / 2.0f)
            val radius = ((size shr 32).toInt() / 2.0f) * 0.8333333f
            // The packed size keeps the width in its upper 32 bits and the height in its lower 32.
            // A 240 by 200 layout gives center (120, 100) and radius 120 × 0.8333333 ≈ 100. Only a
            // value of x1.c_2.d that is at most the radius sets both pressed and handled.
            if (x1.c_2.d(x1.c_2.i(offset.a, center)) <= radius) { pressed.value = true; handled.value = true }
            Unit
        }
        16 -> {
            val onReact = first as be.f_2<Any?, Any?, Any?, Any?>
            val author = second as Author
            val pickerOpen = third as f1.y0<Any?>
            val emoji = input as String
            // Sends the author's id and pubkey with the emoji, then closes the picker.
            onReact.invoke(author.id, author.pubkey, emoji)
            pickerOpen.value = false
            Unit
        }
        17 -> {
            val autocomplete = first as AutocompleteState
            val sink = second as EventSink
            val textValue = third as f1.y0<Any?>
            val shortcode = input as String
            val updated = EmojiSuggestions.insertShortcode(textValue.value as f3.b0_2, autocomplete.token, shortcode)
            textValue.value = updated
            // Works like case 12, but the text goes to an EventSink instead of a ChatService.
            sink.updateText(updated.a.a)
            Unit
        }
        18 -> {
            val autocomplete = first as EmojiAutocompleteState
            val editor = second as q0.g_2
            val textValue = third as f1.y0<Any?>
            val shortcode = input as String
            val updated = EmojiSuggestions.insertShortcode(textValue.value as f3.b0_2, autocomplete.token, shortcode)
            // The whole buffer from 0 to its length is replaced by the new text before updated.b
            // is applied. The finally block makes editor.d(false) run even if the write throws.
            val buffer = editor.e()
            try {
                buffer.c(0, buffer.c.length, updated.a.a)
                buffer.d(updated.b)
                editor.b(buffer)
            } finally {
                editor.d(false)
            }
            // The local text value is written only after the editor update has finished.
            textValue.value = updated
            Unit
        }
        19 -> {
            val loader = first as RelayFeedLoader
            val context = second as Context
            val signer = third as Signer
            val uri = input as Uri?
            if (uri != null) {
                val contentResolver = context.contentResolver
                ne.c0_2.w(androidx.lifecycle.t0_2.i(loader), null, null, JobContinuation(loader, contentResolver, uri, signer, null, 6), 3)
            }
            Unit
        }
        20 -> {
            val section = first as SuggestionSection
            val selected = second as Set<*>
            val onClick = third as be.c_2<Any?, Any?>
            val scope = input as h0.i_2
            val list = section.items
            scope.p(
                list.size,
                ItemLambda2(ValueMapper(20), list, 29),
                ItemKeyLambda(list, 26),
                n1.b_2(-632812321, ItemContentLambda(list, selected, onClick, 8), true)
            )
            Unit
        }
        21 -> {
            val state = first as f1.l2_2<*>
            val viewModel = second as RelayListViewModel
            val onClick = third as be.c_2<Any?, Any?>
            val scope = input as h0.i_2
            // Two header items are added before the relays.
            scope.o(null, n1.b_2(20404540, ProfileContentLambda(state, 10), true), 3)
            scope.o(null, n1.b_2(1101486003, WalletContent2(viewModel, 17, state), true), 3)
            val list = (state.value as RelayHealthState).relays
            scope.p(
                list.size,
                IndexMapper(ValueMapper(21), 0, list),
                ItemKeyLambda(list, 29),
                n1.b_2(-632812321, ItemContentLambda(list, onClick, viewModel, 9), true)
            )
            // Reads state.value again for this check. The placeholder is added only when no relays
            // are listed, and the footer is always added last.
            if ((state.value as RelayHealthState).relays.isEmpty()) scope.o(null, n1.b_2(-1450298153, ProfileContentLambda(state, 11), true), 3)
            scope.o(null, GroupComposables.footerItem, 3)
            Unit
        }
        22 -> {
            val state = first as f1.l2_2<*>
            val bookmarks = second as BookmarkStore
            val onDone = third as be.a_2<*>
            val scope = input as h0.i_2
            // The set in state is turned into a list through nd.n_2 calls, and no key lambda is
            // given.
            val list = nd.n_2.V(nd.n_2.c0(state.value as Set<*>))
            scope.p(
                list.size,
                null,
                ListItemGetter(list, 2),
                n1.b_2(-632812321, ItemContentLambda(list, bookmarks, onDone, 10), true)
            )
            Unit
        }
        23 -> {
            val source = third as DmSource
            val relayPool = first as RelayPool
            val eventRepo = second as EventRepository2
            val text = input as String
            val results = source.authorResults
            val query = je.p_2.U("nostr:", text.trim())
            // An empty query clears the results and the searching flag without sending any
            // request.
            if (query.length != 0) {
                val job = source.searchJob
                job?.a(null)
                // The previous job gets its call before a new subscription id is made from the
                // pre-incremented counter, so each search uses a new id. For example, a counter of
                // 4 becomes 5 and the id is built from 5.
                source.searchSubscriptionId = e5.g_2.e(++source.searchCounter, "search-author-")
                source.searching.k(null, true)
                results.k(null, emptyList())
                // Ordinal 0 asks one fixed search relay, 1 asks every relay in relayUrls, and 2
                // asks only the selected relay. Any other ordinal throws.
                val relays: List<*> = when ((source.searchScope.value as DmSendMode).ordinal) {
                    0 -> ba.hd_2.c("wss://search.nostrarchives.com")
                    1 -> source.relayUrls.value as List<*>
                    2 -> nd.o_2.h(source.selectedRelay.value)
                    else -> throw ba.k0_2(0)
                }
                // Asks for kind 0 events, up to 10 of them, that match the query.
                val filter = RelayFilter(kinds = ba.hd_2.c(0), limit = 10, search = query)
                val subscriptionId = source.searchSubscriptionId
                val message = RelayMessages.newList(subscriptionId, "subscriptionId")
                RelayMessages.addElements("REQ", "element", message, subscriptionId, "element")
                val request = RelayMessages.encode(filter, message, message)
                // The same encoded request goes to each chosen relay, in list order.
                for (relay in relays) relayPool.send(relay as String, request)
                // The id is read after the request is sent, and the worker gets it with an empty
                // set and the event repository.
                val searchId = source.searchSubscriptionId
                source.searchJob = ne.c0_2.w(androidx.lifecycle.t0_2.i(source), null, null, LoadConversationWorker(source, relayPool, searchId, LinkedHashSet<String>(), eventRepo, null), 3)
            } else {
                source.searchJob?.a(null)
                source.searching.k(null, false)
                results.k(null, emptyList())
            }
            Unit
        }
        24 -> {
            val listState = first as h0.x_2
            val viewModel = second as ThreadViewModel
            val anchor = third as f1.y0<Any?>
            val anchorId = input as String
            // Saves the first visible item and the scroll value from listState as an anchor before
            // any reload, so the position can be kept.
            val firstVisible = nd.n_2.F(listState.h().j as List<*>) as h0.s_2?
            if (firstVisible != null) {
                anchor.value = Pair(firstVisible.l, listState.d.c.i())
            }
            // add returns false for an anchor that is already loaded, so refresh runs only once
            // for each anchor id.
            if (viewModel.loadedAnchors.add(anchorId)) viewModel.refresh()
            Unit
        }
        25 -> {
            // Swaps in a replacement painter for loading and error states when one is given.
            val loadingPainter = first as d2.b_2?
            val matchedErrorPainter = second as d2.b_2?
            val otherErrorPainter = third as d2.b_2?
            var state = input as x7.i_2?
            if (state is x7.g_2) {
                // A loading state is replaced only when a loading painter is given; otherwise the
                // input state is returned as it is.
                if (loadingPainter != null) state = x7.g_2(loadingPainter)
            } else if (state is x7.f_2) {
                val result = state.b
                // An error whose c is an m8.m_2 uses the matched painter, and any other error uses
                // the other painter. Both keep the same result.
                if (result.c is m8.m_2) {
                    if (matchedErrorPainter != null) state = x7.f_2(matchedErrorPainter, result)
                } else if (otherErrorPainter != null) {
                    state = x7.f_2(otherErrorPainter, result)
                }
            }
            state
        }
        else -> {
            // Forwards each state to the callback registered for its kind.
            val loadingCallback = first as be.c_2<Any?, Any?>?; val successCallback = second as be.c_2<Any?, Any?>?; val errorCallback = third as be.c_2<Any?, Any?>?
            when (val state = input as x7.i_2?) {
                is x7.g_2 -> loadingCallback?.invoke(state)
                is x7.h_2 -> successCallback?.invoke(state)
                is x7.f_2 -> errorCallback?.invoke(state)
                is x7.e_2 -> {}
                else -> throw ba.k0_2(0)
            }
            Unit
        }
    }
    }

    // The arguments are taken in the order invoke reads them: first, second, third, then the case.
    constructor(captured2: Any?, captured3: Any?, captured1: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.captured2 = captured2
        this.captured3 = captured3
        this.captured1 = captured1
    }

    // The key becomes first and eventRepo second, which is the layout that cases 2 and 3 read.
    constructor(eventRepo: EventRepository2, key: String, captured1: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        captured3 = eventRepo
        captured2 = key
        this.captured1 = captured1
    }
}
