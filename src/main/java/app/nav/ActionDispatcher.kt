/*
 * Bundles many small UI actions into one no-argument callable. Each instance holds an integer case
 * selector and three untyped argument slots, and invoke() switches on the selector, casts the
 * slots to the types that branch expects and runs it. The constructors differ only in which
 * parameter lands in which slot, so a caller must pair a case number with arguments in the exact
 * slot order that branch reads. A mismatch is not caught at construction and only surfaces as a
 * ClassCastException when the action runs. Most branches hand work to view models, callbacks or
 * state holders, or launch a coroutine job.
 */
package app.nav

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.ui.BitcoinUriParser
import app.nav.ScreenUtils
import app.events.JobContinuation
import app.events.PendingRequest
import app.events.RequestJob
import app.feed.BackupViewModel2
import app.feed.FeedViewModel4 as FeedViewModel
import app.feed.MenuOption
import app.feed.OnAccountClick
import app.feed.PublishJob
import app.feed.BlossomServerList as RelayRequestHolder
import app.feed.TopicOnboardingViewModel
import app.json.DmElementList
import app.nostr.HexCodec
import app.nostr.BufferUtils
import app.nostr.EventTags2
import app.nostr2.Bech32
import app.nostr2.CopyableText
import app.nostr2.DefaultMembers
import app.nostr2.EventTag
import app.nostr2.LocalKeySigner
import app.nostr2.NostrEvent
import app.nostr2.RelayFilter
import app.nostr2.Signer
import app.nostr2.SubscriptionItem
import app.relay.RelayPool
import app.repo.AccountInfo
import app.repo.Author
import app.feed.BlossomServerList as EventRepository2
import app.repo.EventSubscription
import app.repo.ZapDetail
import app.tasks.ChatRoomScreen
import app.ui.FeedStyle
import app.ui2.ActionCallback
import app.ui2.EmojiSheet
import app.ui2.PlaybackController2
import app.ui2.ZapGroup
import app.wallet.ui.ChatComponents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implementing () -> Unit lets an instance be passed wherever a plain click handler lambda is
 * expected. All four fields are val, so a given instance keeps running the same branch with the
 * same argument objects.
 */
class ActionDispatcher : () -> Unit {
    /**
     * Selects the branch in invoke(). Values 0 through 28 have their own branches, and any other
     * value falls through to the share-author branch at the end.
     */
    val caseId: Int
    /**
     * The meaning of the three slots depends entirely on caseId. Constructor parameter names do
     * not always match the slot they fill, so check the assignments rather than the parameter
     * order.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?

    constructor(feedViewModel: FeedViewModel, secondArg: Any?, state: MutableState<Boolean>, caseId: Int) {
        this.caseId = caseId
        firstArg = feedViewModel
        this.secondArg = secondArg
        thirdArg = state
    }

    /**
     * The NavController goes into thirdArg, which is where branches 0 to 4 read it.
     */
    constructor(navController: NavController, secondArg: Any?, firstArg: Any?, caseId: Int) {
        this.caseId = caseId
        thirdArg = navController
        this.secondArg = secondArg
        this.firstArg = firstArg
    }

    /**
     * General form: each parameter goes into the slot of the same name, in whatever types the
     * chosen branch expects.
     */
    constructor(secondArg: Any?, firstArg: Any?, thirdArg: Any?, caseId: Int) {
        this.caseId = caseId
        this.secondArg = secondArg
        this.firstArg = firstArg
        this.thirdArg = thirdArg
    }

    /**
     * The caseId is fixed at 24, so this form can only launch the ChatRoomScreen job with this
     * style and view model.
     */
    constructor(scope: CoroutineScope, style: FeedStyle, feedViewModel: FeedViewModel) {
        caseId = 24
        secondArg = scope
        thirdArg = style
        firstArg = feedViewModel
    }

    /**
     * Branches cast their slots without checks, so a wrong type throws at this point. Nothing is
     * returned; results go into states, view models, callbacks or launched jobs.
     */
    override fun invoke() {
        when (this.caseId) {
            // Edit-profile flow: prefill the editor from the cached profile, ask relays for the
            // latest metadata, then navigate.
            0 -> {
                val editor = this.secondArg as BackupViewModel2
                val feedViewModel = this.firstArg as FeedViewModel
                val navController = this.thirdArg as NavController
                val eventRepository = feedViewModel.eventRepository
                val relayPool = feedViewModel.relayPool
                val nsec = editor.wallet.activePubkey()
                // With no active key, nothing is prefilled or requested, but the navigation at the
                // end still happens.
                if (nsec != null) {
                    val p = eventRepository.getProfile(nsec)
                    if (p != null) {
                        // The display name falls back to name when it is null or blank. For
                        // example, displayName "  " with name "bob" gives "bob". Every other field
                        // maps null to an empty string.
                        editor.seedPhraseState.value = p.displayName?.let { if (it.isBlank()) null else it } ?: (p.name ?: "")
                        editor.backupNameState.value = p.about ?: ""
                        editor.passwordState.value = p.picture ?: ""
                        editor.relayUrlState.value = p.nip05 ?: ""
                        editor.invoiceState.value = p.banner ?: ""
                        editor.lightningAddressState.value = p.lud16 ?: ""
                    }
                    if (relayPool != null) {
                        // Closes any earlier subscription under the same id before reopening it
                        // with the new request.
                        relayPool.closeSubscription("editprofile")
                        // Asks for at most one kind-0 metadata event authored by the active key.
                        val filter = RelayFilter(
                            kinds = BufferUtils.wrap(0),
                            authors = BufferUtils.wrap(nsec),
                            limit = 1
                        )
                        // The entries added here come first, the filter JSON is appended after
                        // them, and the list is sent to the relays as one serialized message
                        // string.
                        val list = ArrayList<Any>()
                        ComposeUtils.addElements("REQ", "element", list, "editprofile", "element")
                        list.add(filter.toJson())
                        relayPool.send(DmElementList(list).toString())
                        // Cancels the previous fetch job before starting a new one, so jobHandle
                        // only ever tracks the latest job.
                        editor.jobHandle?.cancel(null)
                        editor.jobHandle = editor.viewModelScope.launch(block = JobContinuation(relayPool, nsec, eventRepository, editor, null, 7))
                    }
                }
                navController.navigate("profile/edit")
            }
            1 -> {
                val navController = this.thirdArg as NavController
                // Only the second path segment goes through Uri.encode; the first is inserted as
                // it is.
                navController.navigate("group_detail/" + this.secondArg as String + "/" + Uri.encode(this.firstArg as String))
            }
            2 -> {
                val event = this.secondArg as NostrEvent?
                val feedViewModel = this.firstArg as FeedViewModel
                val navController = this.thirdArg as NavController
                // A null event does nothing at all, including no navigation.
                if (event != null) {
                    feedViewModel.subscriptionManager.selection.select(event)
                    feedViewModel.feedController.setMode(OnAccountClick.LIST)
                    navController.navigate("feed", NavDestinationLambda(22))
                }
            }
            3 -> {
                val viewModel = this.secondArg as TopicOnboardingViewModel
                val feedViewModel = this.firstArg as FeedViewModel
                val navController = this.thirdArg as NavController
                val topics = viewModel.selectedTopicsFlow.value
                // If no topics are selected, publishing is skipped. A missing signer also skips
                // it. Navigation to the first-post screen happens in every case.
                if (topics.isNotEmpty()) {
                    val store = feedViewModel.listController
                    val signer = store.accountStore.account.signer
                    if (signer != null) {
                        // Merge the chosen topics into the existing "interests" list and publish it
                        val existing = store.listRepository.findList("interests")?.values ?: emptySet()
                        // Topics are lowercased before they are merged with the stored "interests"
                        // values. For example, "Art" is added as "art".
                        val tags = EventTags2.buildListTags("interests", "Interests", existing + topics.map { it.lowercase() })
                        // Publishing is launched on the store's own scope and is not awaited, so
                        // the navigation below does not wait for it.
                        store.scope.launch(block = PublishJob(signer, tags, store, null, 7))
                    }
                }
                navController.navigate("onboarding/first-post")
            }
            4 -> {
                val navController = this.thirdArg as NavController
                val entry = this.secondArg as NavBackStackEntry
                val viewModel = this.firstArg as TopicOnboardingViewModel
                // Acts only while this entry is still the current back stack entry. A trigger that
                // arrives after the screen has changed is ignored.
                if (navController.currentBackStackEntry == entry) {
                    viewModel.reset()
                    navController.navigate("feed", NavDestinationLambda(28))
                }
            }
            5 -> {
                val callback = this.secondArg as (Any?) -> Unit
                val account = this.firstArg as AccountInfo
                val onDone = this.thirdArg as () -> Unit
                // Hands the account id to the callback first, then closes through onDone.
                callback(account.id)
                onDone()
            }
            6 -> {
                val clipboardManager = this.secondArg as ClipboardManager
                val item = this.firstArg as CopyableText
                val menuVisible = this.thirdArg as MutableState<Boolean>
                // Hides the menu before copying the item's text to the clipboard.
                menuVisible.value = false
                clipboardManager.setText(AnnotatedString(item.text))
            }
            7 -> {
                val hapticFeedback = this.secondArg as HapticFeedback
                val onSelect = this.firstArg as ((String) -> Unit)?
                val text = this.thirdArg as String
                // The long-press haptic fires even when onSelect is null.
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                onSelect?.invoke(text)
            }
            8 -> {
                val callback = this.secondArg as (String) -> Unit
                val text = this.firstArg as String
                val onDone = this.thirdArg as () -> Unit
                callback(text)
                onDone()
            }
            9 -> {
                val onEmojiSelected = this.secondArg as (Any?) -> Unit
                val onDismiss = this.firstArg as () -> Unit
                val onClosed = this.thirdArg as (() -> Unit)?
                EmojiSheet.pendingCallback = onEmojiSelected
                onDismiss()
                if (onClosed != null) {
                    onClosed()
                }
            }
            10 -> {
                val scope = this.secondArg as CoroutineScope
                val context = this.firstArg as Context
                val bitmap = this.thirdArg as Bitmap
                // Hands the context and bitmap to a coroutine job instead of doing the work on the
                // click itself.
                scope.launch(block = ChatRoomScreen(context, bitmap, null, 20))
            }
            11 -> {
                val onDone = this.secondArg as () -> Unit
                val subscription = this.firstArg as EventSubscription
                val item = this.thirdArg as SubscriptionItem
                // Here onDone runs before the item is submitted. Branch 12 does the same, but
                // hides its dialog state instead of calling a callback.
                onDone()
                subscription.submit(item)
            }
            12 -> {
                val subscription = this.secondArg as EventSubscription
                val item = this.firstArg as SubscriptionItem
                val dialogVisible = this.thirdArg as MutableState<Boolean>
                dialogVisible.value = false
                subscription.submit(item)
            }
            13 -> {
                val details = this.secondArg as List<*>
                val group = this.firstArg as ZapGroup
                val selected = this.thirdArg as MutableState<ZapDetail?>
                // Picks the first detail whose id and key both match the group, or null if none
                // match. An empty list therefore clears the selection.
                selected.value = details.firstOrNull {
                    val detail = it as ZapDetail
                    detail.id == group.id && detail.key == group.key
                } as ZapDetail?
            }
            14 -> {
                val callback = this.secondArg as (String, String) -> Unit
                // Passes firstArg and then thirdArg to the callback, in that order.
                callback(this.firstArg as String, this.thirdArg as String)
            }
            15 -> {
                val url = this.secondArg as String
                val player = this.firstArg as ExoPlayer
                val position = this.thirdArg as FloatState
                // The playback position is read from the float state at the moment of the click.
                PlaybackController2.startPlayback(url, player, position.floatValue)
            }
            16 -> {
                val clipboardManager = this.secondArg as ClipboardManager
                val onDone = this.firstArg as () -> Unit
                val result = this.thirdArg as MutableState<Any?>
                // A clipboard with no text leaves the result unchanged. onDone runs either way.
                val text = clipboardManager.getText()?.text
                if (text != null) {
                    result.value = BitcoinUriParser.parse(text)
                }
                onDone()
            }
            17 -> {
                val scope = this.secondArg as CoroutineScope
                val request = this.firstArg as PendingRequest
                val onComplete = this.thirdArg as () -> Unit
                // onComplete is attached as a completion handler, so it runs when the job
                // finishes, whether it succeeds, fails or is cancelled.
                scope.launch(block = RequestJob(request, null, 11)).invokeOnCompletion(ActionCallback(onComplete, 1))
            }
            18 -> {
                val holder = this.secondArg as RelayRequestHolder
                val relayPool = this.firstArg as RelayPool
                var signer = this.thirdArg as Signer?
                if (signer == null) {
                    val keypair = holder.keyStore.currentKeypair()
                    signer = if (keypair != null) LocalKeySigner(keypair.privateKey, keypair.publicKey ?: return) else null
                    if (signer == null) {
                        return
                    }
                }
                val urls = holder.serverUrls.value
                // An empty server list throws IllegalArgumentException before anything is
                // published or reset.
                if (urls.isEmpty()) {
                    throw IllegalArgumentException("Blossom server list must contain at least one server")
                }
                // Each URL becomes a two-element tag. For example, URLs a and b give
                // [["server","a"],["server","b"]].
                val serverTags = urls.map { listOf("server", it) }
                // The completed flag is cleared before the publish job is launched on the holder's
                // scope.
                holder.completed.value = false
                holder.viewModelScope.launch(block = JobContinuation(signer, serverTags, relayPool, holder, null, 1))
            }
            19 -> {
                val serverUrl = this.secondArg as String
                val repository = this.firstArg as EventRepository2
                // Works on a copy of the current list. remove drops only the first matching URL.
                // The copy is then written back, saved and refreshed, in that order.
                val servers = (this.thirdArg as State<List<String>>).value.toMutableList()
                servers.remove(serverUrl)
                repository.servers.value = servers
                repository.save()
                repository.refresh()
            }
            20 -> {
                val onConfirm = this.secondArg as () -> Unit
                val count = this.firstArg as IntState
                val warningVisible = this.thirdArg as MutableState<Boolean>
                // Confirms directly only when the count is exactly zero; any other value shows the
                // warning instead.
                if (count.intValue == 0) {
                    onConfirm()
                } else {
                    warningVisible.value = true
                }
            }
            21 -> {
                val onConnect = this.secondArg as (String, String, String?) -> Unit
                val input = this.firstArg as MutableState<String>
                val errorVisible = this.thirdArg as MutableState<Boolean>
                // The input is trimmed first. parseConnection returning null leaves connection
                // null, which shows the error state.
                val trimmed = input.value.trim()
                val parseNwcConnectionParts = DefaultMembers.parseConnection(trimmed)
                var connection: Triple<String, String, String?>? = null
                if (parseNwcConnectionParts != null) {
                    val pubkey = parseNwcConnectionParts.first as String
                    val relay = parseNwcConnectionParts.second as String
                    // Reads an optional code from the query string. For example,
                    // "...?relay=x&code=abc" yields "abc". A bare "code=" or no code parameter
                    // yields null.
                    val queryStart = trimmed.indexOf('?')
                    connection = if (queryStart >= 0) {
                        // Optional pairing code passed as the "code=" query parameter
                        val codeParameter = trimmed.substring(queryStart + 1).split('&').firstOrNull { it.startsWith("code=") }
                        var code: String? = null
                        if (codeParameter != null) {
                            val value = codeParameter.removePrefix("code=")
                            if (value.length > 0) {
                                code = value
                            }
                        }
                        Triple(pubkey, relay, code)
                    } else {
                        Triple(pubkey, relay, null)
                    }
                }
                if (connection != null) {
                    onConnect(connection.first, connection.second, connection.third)
                } else {
                    errorVisible.value = true
                }
            }
            22 -> {
                val feedViewModel = this.firstArg as FeedViewModel
                val menuExpanded = this.secondArg as MutableState<Boolean>
                val promptVisible = this.thirdArg as MutableState<Boolean>
                // Collapses the menu first, whichever path follows.
                ScreenUtils.setExpanded(menuExpanded, false)
                // If no extended network value is available yet, the prompt is shown and the feed
                // mode is left unchanged.
                if (feedViewModel.extendedNetworkStore.network.value == null) {
                    promptVisible.value = true
                    return
                }
                feedViewModel.feedController.setMode(OnAccountClick.EXTENDED_FOLLOWS)
            }
            23 -> {
                val feedViewModel = this.firstArg as FeedViewModel
                val relayUrl = this.secondArg as String
                val dialogVisible = this.thirdArg as MutableState<Boolean>
                // Hides the dialog, selects the relay, and only then switches the feed to RELAY
                // mode.
                dialogVisible.value = false
                feedViewModel.selectRelay(relayUrl)
                feedViewModel.feedController.setMode(OnAccountClick.RELAY)
            }
            24 -> {
                val scope = this.secondArg as CoroutineScope
                val style = this.thirdArg as FeedStyle
                val feedViewModel = this.firstArg as FeedViewModel
                // Launches the ChatRoomScreen job built from this style and view model; invoke
                // returns without waiting for it.
                scope.launch(block = ChatRoomScreen(style, feedViewModel, null, 23))
            }
            25 -> {
                val callback = this.secondArg as (String, Any?) -> Unit
                val text = this.firstArg as String
                val tag = this.thirdArg as EventTag
                // Passes the text together with the tag's identifier, not the tag itself.
                callback(text, tag.identifier)
            }
            26 -> {
                val callback = this.secondArg as (Any?) -> Unit
                val option = this.firstArg as MenuOption
                val dialogVisible = this.thirdArg as MutableState<Boolean>
                // Hides the dialog before the chosen option reaches the callback.
                dialogVisible.value = false
                callback(option)
            }
            27 -> {
                val callback = this.secondArg as (Any?, Any?, String) -> Unit
                val author = this.firstArg as Author
                val text = this.thirdArg as String
                // Passes the author's pubkey and metadata followed by the text.
                callback(author.pubkey, author.metadata, text)
            }
            28 -> {
                val callback = this.secondArg as (Any?, Any?) -> Unit
                val author = this.firstArg as Author
                val menuVisible = this.thirdArg as MutableState<Boolean>
                // Hides the menu through ChatComponents before the callback receives the author's
                // pubkey and metadata.
                ChatComponents.setVisible(menuVisible, false)
                callback(author.pubkey, author.metadata)
            }
            else -> {
                // Reached for any caseId outside 0 to 28: shares a link to the author's profile.
                val author = this.secondArg as Author
                val context = this.firstArg as Context
                val menuVisible = this.thirdArg as MutableState<Boolean>
                menuVisible.value = false
                try {
                    // The hex pubkey is decoded to bytes, Bech32-encoded and appended to a fixed
                    // web address.
                    val url = "https://njump.me/" + Bech32.encode(HexCodec.decode(author.pubkey), emptyList(), null)
                    val intent = Intent("android.intent.action.SEND")
                    intent.type = "text/plain"
                    intent.putExtra("android.intent.extra.TEXT", url)
                    // A chooser lets the user pick the share target. Any exception, such as bad
                    // hex or a failed activity start, is swallowed, so the click simply has no
                    // effect.
                    context.startActivity(Intent.createChooser(intent, null))
                } catch (e: Exception) {}
            }
        }
    }
}
