/*
 * Single-argument callback whose kind selects one of eight handlers; target and source are the two
 * captured values each handler casts to its own types, and a kind paired with the wrong values
 * fails at the first cast. The second constructor fixes kind 6 and takes source before target.
 * Handlers toggle one notification filter, list onboarding topics in a lazy scope, launch a
 * coroutine on focus, push typed text into a feed query, store a filter preference, start a chat
 * search job, scale and fade a graphics layer, and scan a barcode from a picked image. Every
 * branch returns Unit.
 */
package app.wallet.ui

import android.content.Context
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.feed.ChatService
import app.feed.DelayedFeedUpdateCoroutine
import app.feed.EntityState
import app.feed.FeedViewModel2
import app.feed.HexString
import app.feed.NotifSettings
import app.feed.NotifType
import app.feed.SearchQueryParser
import app.feed.DirectMatch as SearchState
import app.feed.TopicOnboardingViewModel
import app.lists.ItemsTypeBuilder
import app.repo.ReactionStore
import app.ui2.CallbackAdapter
import app.ui2.KeyboardHelper
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import f1.*
import h0.*
import y1.*

class WalletScreenCallbacks : (Any?) -> Any? {
    val kind: Int
    val target: Any?
    val source: Any?

    constructor(target: Any?, kind: Int, source: Any?) {
        this.kind = kind
        this.target = target
        this.source = source
    }

    constructor(source: y.g0_2<*, *>, target: y.g0_2<*, *>) {
        kind = 6
        this.source = source
        this.target = target
    }

    override fun invoke(arg: Any?): Any? {
        val kind = kind
        val unit = Unit
        val source = source
        val target = target
        return when (kind) {
            0 -> {
                val settings = target as NotifSettings
                val selected = source as f1.l2_2<*>
                val filter = arg as NotifType
                val dateFormat = DateFormatting.dateFormat
                // Picking the only active filter again clears all filters; any other pick replaces
                // the selection with that one type. Example: {A} then A gives none, {A} then B
                // gives {B}, {} then A gives {A}.
                if ((selected.value as Set<*>) == setOf(filter)) {
                    settings.clearFilters()
                } else {
                    val selectedFilters = settings.selectedFilters
                    val set = setOf(filter)
                    selectedFilters.value = set
                    // Both the selectedFilters value and setFilters receive the same one-element
                    // set.
                    settings.setFilters(setOf(filter))
                }
                unit
            }
            1 -> {
                val topics = target as f1.y0<*>
                val viewModel = source as TopicOnboardingViewModel
                val lazyScope = arg as h0.i_2
                val value = topics.value as List<*>
                val size = value.size
                val typeBuilder = ItemsTypeBuilder(value, 27)
                val itemContent = TopicItems(value, viewModel, 1)
                // Null is passed where LazyListBuilder2 passes a key builder, and each row is
                // drawn by TopicItems over the same list snapshot read above.
                lazyScope.p(size, null, typeBuilder, n1.b_2(-632812321, itemContent, true))
                unit
            }
            2 -> {
                val scope = target as CoroutineScope
                val requester = source as l0.c_2
                val focusState = arg as w1.q_2
                // The coroutine is launched only when the field gains focus, so other focus changes
                // launch nothing.
                if (focusState.isFocused) {
                    scope.launch(block = b1.s2(requester, null, 27))
                }
                unit
            }
            3 -> {
                val viewModel = target as FeedViewModel2
                val current = source as f1.l2_2<*>
                val text = arg as String
                val helperActive = KeyboardHelper.active
                // The query is written only when isSameText reports that the new text differs from
                // the current state value.
                if (!KeyboardHelper.isSameText(current.value as String, text)) {
                    val query = viewModel.query
                    query.value = text
                }
                unit
            }
            4 -> {
                val store = target as ReactionStore
                @Suppress("UNCHECKED_CAST")
                val onChanged = source as () -> Unit
                val enabled = arg as Boolean
                @Suppress("UNCHECKED_CAST")
                val enabledFlow = store.wotFilterEnabled as MutableStateFlow<Boolean?>
                // The flow is updated first, then the preference is written with apply(), which
                // returns before the disk write, then onChanged runs.
                enabledFlow.value = enabled
                store.prefs.edit().putBoolean("wot_filter_enabled", enabled).apply()
                onChanged.invoke()
                unit
            }
            5 -> {
                val viewModel = target as ChatService
                val current = source as f1.l2_2<*>
                val text = arg as String
                val helperActive = KeyboardHelper.active
                if (!KeyboardHelper.isSameText(current.value as String, text)) {
                    val searchResult = viewModel.searchResult
                    val query = viewModel.query
                    query.value = text
                    val job = viewModel.searchJob
                    if (job != null) {
                        // Any earlier search is cancelled before deciding on a new one, so at most
                        // one job is held in searchJob.
                        job.cancel(null)
                    }
                    val relayPool = viewModel.relayPool
                    // Without a relay pool or an event repository the query text is still stored
                    // but no search starts and the result is left as is.
                    if (relayPool != null) {
                        val repository = viewModel.eventRepository
                        if (repository != null) {
                            // stripped is derived from the text by je.p_2 helpers and the nostr:
                            // literal; a zero length clears the search instead of starting one.
                            val stripped = je.p_2.U("nostr:", je.p_2.m0(text).toString())
                            if (stripped.length == 0) {
                                viewModel.clearSearch()
                            } else {
                                val parsed = SearchQueryParser.parse(text)
                                val state = searchResult.value as SearchState?
                                // Drop a stale result that belongs to another query
                                if (parsed != (if (state != null) state.query else null)) {
                                    searchResult.value = null
                                }
                                // A search starts when the parser recognised the text or at least
                                // two characters remain: a single letter starts nothing, two
                                // letters do. Entity or hex parses are flagged as direct.
                                if (parsed != null || stripped.length >= 2) {
                                    val direct = parsed is EntityState || parsed is HexString
                                    // The job is kept in searchJob so the next text change can
                                    // cancel it.
                                    viewModel.searchJob = viewModel.viewModelScope.launch(
                                        block = { DelayedFeedUpdateCoroutine(direct, viewModel, text, relayPool, repository).run() }
                                    )
                                }
                            }
                        }
                    }
                }
                unit
            }
            6 -> {
                val scaleState = source as f1.l2_2<*>
                val alphaState = target as f1.l2_2<*>
                val layer = arg as y1.o0_2
                val scale = (scaleState.value as Number).toFloat()
                // The scale state multiplies the value from layer.r.c() instead of replacing it,
                // and the alpha state is passed to layer.e as is.
                layer.o(layer.r.c() * scale)
                layer.e((alphaState.value as Number).toFloat())
                unit
            }
            else -> {
                val context = target as Context
                val onResult = source as Function1<*, *>
                val uri = arg as Uri?
                if (uri != null) {
                    try {
                        val image = InputImage.fromBitmap(
                            if (Build.VERSION.SDK_INT >= 28)
                                ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri))
                            else
                                MediaStore.Images.Media.getBitmap(context.contentResolver, uri),
                            0
                        )
                        val options = BarcodeScannerOptions.Builder().setBarcodeFormats(256).build()
                        val client = BarcodeScanning.getClient(options)
                        val task = client.process(image)
                        // Successful scan results reach onResult through ScanResultHandler; the
                        // complete listener, built from the scanner client, runs whether the task
                        // succeeds or fails.
                        val handler = ScanResultHandler(6, onResult as be.c_2<Any?, Any?>)
                        val successListener = CallbackAdapter(handler, 3)
                        val taskImpl = task as com.google.android.gms.tasks.Task<Any?>
                        taskImpl.addOnSuccessListener(successListener)
                        taskImpl.addOnCompleteListener(CallbackAdapter(client, 4))
                    } catch (e: Exception) {
                        Log.e("WalletScreen", "Failed to decode QR from image", e)
                    }
                }
                unit
            }
        }
    }
}
