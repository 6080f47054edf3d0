/*
 * Bundles about thirty unrelated callbacks into one function object, so a caller can hand over a
 * single `() -> Any?` and pick the behaviour with an integer. `invoke` switches on `kind` and
 * casts `target` and `argument` to the types that branch expects. It then either returns a
 * computed value or performs a side effect and returns `Unit`. The object holds no state of its
 * own and can be invoked more than once. Every effect lands on the objects passed in, such as
 * preferences, Compose states, players, navigation and repositories.
 */
package app.feed

import a3.Nip05Verifier
import android.content.Context
import android.graphics.ImageDecoder
import android.net.ConnectivityManager
import android.util.Log
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.nostr.EventTags
import app.ui.getBlossomServers
import i0.ScrollState
import i0.viewport
import i0.viewportHeight
import io.matthewnelson.kmp.tor.runtime.service.TorService
import java.nio.ByteBuffer
import k0.StateHolder
import k0.SuspendAction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import app.nav.NavDestinationLambda
import app.nostr2.MimeTypeTag
import app.nostr2.NostrEvent
import app.nostr2.PollOption
import app.nostr2.SelectableItem
import app.relay.NetworkCallbackHolder
import app.repo.AccountInfo
import app.repo.AccountStore
import app.repo.EventSubscription
import app.repo.VerificationStatus
import app.ui2.InlineVideo
import app.ui2.Tab
import app.ui2.VideoPlayback
import f1.*

/** Runs one of several small deferred actions, selected by [kind], on [target] and [argument]. */
class ActionTask(
    val target: Any?,
        val kind: Int,
    val argument: Any?,
) : () -> Any? {
    // Takes the argument first and the event second, then forwards them as `target = event` and
    // `argument = argument`. The `kind` numbers therefore mean the same thing whichever
    // constructor built the object.
    constructor(argument: Any?, event: NostrEvent, kind: Int) : this(event, kind, argument)

    // A `target` or `argument` of the wrong type throws `ClassCastException` at the cast. Any
    // `kind` not matched below, including negative values, falls through to the final
    // coroutine-launching branch.
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val note = target as NostrEvent?
            val state = argument as VisibilityState
            // A null note makes this branch do nothing. A null repository skips each `addReply`
            // call through the safe call.
            if (note != null) {
                val id = note.id
                state.repository?.addReply(id, "pow-pending")
                val root = EventTags.getRootId(note)
                // The root is marked only when it differs from the note's own id. A top-level note
                // whose root is itself therefore gets a single "pow-pending" entry, not two.
                if (root != null && root != id) {
                    state.repository?.addReply(root, "pow-pending")
                }
            }
            Unit
        }
        1 -> {
            val request = target as c8.e_2
            val raw = argument as Ref.BooleanRef
            // `use` closes the handle after decoding finishes. The handle stays open for the whole
            // decode, because `decodeDrawable` runs inside the block.
            aa.x6_2.a(request.a, request.c).use { handle ->
                val direct = da.g8_2.a(handle, request.b, true)
                // When the direct lookup returns null, the whole stream is copied into memory so
                // `ImageDecoder` can read it from a `ByteBuffer`.
                val decoder = if (direct != null) direct
                else {
                    handle.source().use { source ->
                        source.request(Long.MAX_VALUE)
                        val buffer = ByteBuffer.allocateDirect(source.buffer.size.toInt())
                        while (!source.buffer.exhausted()) source.buffer.read(buffer)
                        // `flip` sets the limit to the bytes written and the position back to 0.
                        // Without it the buffer would have no remaining bytes for the decoder to
                        // read.
                        buffer.flip()
                        ImageDecoder.createSource(buffer)
                    }
                }
                ImageDecoder.decodeDrawable(decoder, c8.c_2(request, raw, 0))
            }
        }
        2 -> {
            val enum = target as cf.v_2
            val name = argument as String
            val values = enum.a
            // Elements are added in the order of `values`, so element indices follow that order.
            val descriptor: cf.r0_2 = cf.u(name, values.size)
            for (value in values) descriptor.k(value.name, false)
            descriptor
        }
        3 -> {
            val builder = target as SerialDescriptor
            val json = argument as Json
            // Maps each alternative name from `@JsonNames` to the index of the element that
            // declares it. For example, element 2 annotated with "user" and "uname" gives {"user":
            // 2, "uname": 2}.
            val names = LinkedHashMap<String, Int>()
            ef.m_2.m(builder, json)
            for (index in 0 until builder.elementsCount) {
                // An element with no `@JsonNames`, or with more than one, gets null from
                // `singleOrNull` and adds no aliases.
                val jsonNames = builder.getElementAnnotations(index).filterIsInstance<JsonNames>().singleOrNull()
                if (jsonNames != null) {
                    for (alias in jsonNames.names) {
                        val entity = if (builder.kind == SerialKind.ENUM) "enum value" else "property"
                        // An alias claimed by two elements throws, naming both elements. Aliases
                        // are checked only against other aliases, not against the elements'
                        // primary names.
                        if (names.containsKey(alias)) {
                            throw ef.l_2(
                                "The suggested name '" + alias + "' for " + entity + " " + builder.getElementName(index) +
                                    " is already one of the names for " + entity + " " +
                                    builder.getElementName(names.getValue(alias)) + " in " + builder
                            )
                        }
                        names[alias] = index
                    }
                }
            }
            if (names.isEmpty()) emptyMap<String, Int>() else names
        }
        4 -> {
            val target = target as ba.ch?
            val attemptEntry = argument as gd.p_2
            // Returns null unless both the target and `attemptEntry.e` are non-null.
            if (target != null && attemptEntry.e != null) w3_2(attemptEntry, target) else null
        }
        5 -> {
            val daemonEntry = target as gd.p_2
            val client = argument as TorService
            val entry = daemonEntry.c
            if (entry != null) {
                val runtime = daemonEntry.a.a
                runtime.a(uc.y_2.d, uc.p_2(entry, uc.o_2.b))
            }
            val runtime = daemonEntry.a.a
            // When `daemonEntry.c` is null, the observer, interceptor and event-observer sets fall
            // back to empty. The runtime's own sets are then used alone.
            val observers = (daemonEntry.c as id.o_2?)?.m ?: emptySet()
            val environment = client.e
            val config = daemonEntry.c
            val interceptors = (config as id.o_2?)?.p ?: emptySet()
            val eventObservers = (config as id.o_2?)?.n ?: emptySet()
            val runtimeState = runtime.e
            val actions: ArrayList<vc.o_2>
            val processor: uc.n_2
            // All changes to `runtimeState` happen under the lock on `runtimeState.v`. The
            // follow-up actions are only collected here, with at most three in the list.
            synchronized(runtimeState.v) {
                actions = ArrayList(3)
                val previous = runtimeState.q
                // A previous processor is detached from `runtimeState.q` and recorded as an
                // action, so it is handled before the new one is stored.
                if (previous != null) {
                    runtimeState.q = null
                    actions.add(ed.y_2(runtime, previous, 1))
                }
                runtimeState.r?.cancel(null)
                val daemon = ed.i0_2(
                    runtimeState.m,
                    environment ?: runtimeState.n,
                    observers + runtimeState.w,
                    runtimeState.j,
                    runtimeState.x.value,
                    interceptors + runtime.c,
                    vc.q_2.a,
                    eventObservers + runtime.d,
                )
                val processorScope = s6.c_2(daemon.y)
                processor = uc.n_2(processorScope, daemon)
                daemon.p = processor
                daemon.s.addAll(runtimeState.t)
                daemon.q = runtimeState.s
                // When `runtimeState.s` was null but pending items were copied over, `daemon.q` is
                // filled from `daemon.C` instead.
                if (daemon.q == null && daemon.s.isNotEmpty()) {
                    daemon.q = daemon.C.c()
                }
                actions.add(ed.y_2(runtime, processor, 0))
                (processorScope.b as uc.q_2).c(dd.a_2(runtimeState, processor, daemon, 1))
                (processorScope.b as uc.q_2).c(ed.m_2(runtime, 2, processor))
                (processorScope.b as uc.q_2).c(cd.g_2(runtime, 3))
                // The action chosen depends on whether any pending items were carried into the
                // daemon. An empty queue takes the `StartDaemon` job path.
                if (daemon.s.isEmpty()) {
                    val job = daemon.d(uc.d_2.StartDaemon, ed.i_2(1), vc.x_2.a)
                    actions.add(ed.z_2(runtime, 0, job))
                } else {
                    actions.add(ed.k(daemon, 1))
                }
                // `runtimeState` now points at the new processor, and its pending items are
                // cleared because they were handed to the daemon.
                runtimeState.q = processor
                runtimeState.s = null
                runtimeState.t.clear()
            }
            // The collected actions run only after the `synchronized` block has exited, in the
            // order they were added.
            for (action in actions) action.execute()
            if (daemonEntry.b != null) {
                daemonEntry.e = gd.n_2(processor)
                daemonEntry.f = gd.o_2(processor)
                (processor.a.b as uc.q_2).c(cd.g_2(daemonEntry, 4))
            }
            (processor.a.b as uc.q_2).c(ed.m_2(client, 3, daemonEntry))
            val failure = daemonEntry.d
            // When `daemonEntry.d` is set, it is passed to the runtime with `uc.v_2.d`. A
            // coroutine is then launched on the scope held in `client.d`.
            if (failure != null) {
                daemonEntry.a.a.a(uc.v_2.d, failure)
                (client.d.value as CoroutineScope).launch(block = a8.g_2(processor, null, 8))
            }
            processor
        }
        6 -> {
            val decoder = target as je.n_2
            val reader = argument as CharSequence
            decoder.find(reader, 0)
        }
        7 -> {
            (target as Listener).onMessage(argument as String)
            Unit
        }
        8 -> {
            (target as NavController).navigate("dm/${argument as String}")
            Unit
        }
        9 -> {
            val vm = target as FeedViewModel4
            val hex = argument as ArrayList<String>
            // The "Interests" set is published first. Then every entry is added to the "interests"
            // relay set in list order. An empty list only publishes.
            vm.publishInterestSet("Interests")
            for (x in hex) vm.addToRelaySet(x, "interests")
            Unit
        }
        10 -> {
            val session = target as Listener
            val navCtrl = argument as NavController
            val accountStore = session.accountStore
            // Wipes every stored preference, not just the current account's, and empties the
            // account list before leaving the screen.
            accountStore.prefs.edit().clear().apply()
            accountStore.accountsFlow.value = emptyList()
            navCtrl.popBackStack()
            Unit
        }
        11 -> {
            val vm = target as TopicOnboardingViewModel
            val navCtrl = argument as NavController
            vm.reset()
            // `reset` runs before navigating, so the onboarding state is cleared whether or not
            // the feed screen is reached.
            navCtrl.navigate("feed", NavDestinationLambda(29))
            Unit
        }
        12 -> {
            val result = target as Ref.BooleanRef
            val session = argument as Listener
            val accountStore = session.accountStore
            val currentKey = accountStore.currentPubkey()
            val ataccess = accountStore.prefs
            val preferences = accountStore.accountsFlow
            // With a current key, only that account is removed from the stored list, together with
            // its per-key private key and signer package entries.
            if (currentKey != null) {
                val list = ArrayList(accountStore.loadAccounts())
                list.removeAll(KeyMatcher(currentKey, 18))
                val editor = ataccess.edit()
                val editor2 = editor.putString("accounts", accountStore.json.encodeToString(ListSerializer(AccountInfo.serializer()), list))
                editor2.remove("privkey_$currentKey")
                editor2.remove("signer_package_$currentKey")
                // The keys describing the active account are dropped only if the current pubkey
                // still equals the removed one when this check runs.
                if (accountStore.currentPubkey() == currentKey) {
                    editor2.remove("pubkey").remove("privkey").remove("signing_mode").remove("signer_package").remove("active_pubkey")
                }
                editor2.apply()
                preferences.value = list
            } else {
                ataccess.edit().clear().apply()
                preferences.value = emptyList()
            }
            session.loginState.value = null
            session.accountState.value = null
            val accounts = preferences.value
            val hasAccounts = accounts.isNotEmpty()
            // Switches to the first remaining account. For example, accounts [A, B] with A current
            // leaves [B], `onMessage(B.pubkeyHex)` is called, and the result is true.
            if (hasAccounts) {
                session.onMessage(accounts.first().pubkeyHex)
            }
            result.element = hasAccounts
            Unit
        }
        13 -> {
            val navCtrl = target as NavController
            val entry = argument as NavBackStackEntry
            // Pops only if the given entry is still on top. If navigation has already moved on,
            // the newer screen is left alone.
            if (navCtrl.currentBackStackEntry == entry) navCtrl.popBackStack()
            Unit
        }
        14 -> {
            val context = target as Context
            val accountStore = argument as AccountStore
            // Returns whatever `getBlossomServers` yields for the current pubkey; that pubkey may
            // be null.
            getBlossomServers(context, accountStore.currentPubkey())
        }
        15 -> {
            val target = target as ConnectivityManager
            val argument = argument as NetworkCallbackHolder
            target.unregisterNetworkCallback(argument)
            Log.d("ConnectivityFlow", "Unregistered network callback")
            Unit
        }
        16 -> {
            listOf(target to argument)
        }
        17 -> {
            val idx = argument as Tab
            (target as (Tab) -> Any?).invoke(idx)
            Unit
        }
        18 -> {
            val scroll = target as ScrollState
            val heightMap = argument as Map<Int, Int>
            var best = 0
            // Keeps the key of the last entry, in map iteration order, whose height fits in the
            // viewport, or 0 if none fit. With a viewport of 800 and {0: 100, 1: 500, 2: 900}, the
            // result is 1.
            val viewportCount = scroll.layoutInfo.viewport.viewportHeight()
            for ((key, value) in heightMap) {
                if ((value as Number).toInt() <= viewportCount) best = (key as Number).toInt()
            }
            best
        }
        19 -> {
            val action = target as () -> Any?
            val floatState = argument as FloatState
            // The action runs for values up to and including 1.0. A value of 0.5 runs it, while
            // 1.2 does not.
            if (floatState.floatValue <= 1.0f) action()
            Unit
        }
        20 -> {
            val item = target as MimeTypeTag
            val output = argument as MutableState<Any?>
            output.value = item.showNsfwWarning
            Unit
        }
        21 -> {
            (argument as EventSubscription).submit(target as NostrEvent)
            Unit
        }
        22 -> {
            val video = target as InlineVideo
            val onExpand = argument as (String, Long, ExoPlayer, Float) -> Unit
            // The playback position and player are read before `activeVideo` is cleared. The
            // expand callback then receives the same `ExoPlayer` at its current position.
            val position = video.player.currentPosition
            val url = video.url
            val player = video.player
            val aspectRatio = video.aspectRatio
            VideoPlayback.activeVideo.value = null
            onExpand(url, position, player, aspectRatio)
            Unit
        }
        23 -> {
            val video = target as InlineVideo
            val toggleCount = argument as MutableState<Int>
            val player = video.player
            if (player.isPlaying) {
                player.pause()
            } else {
                player.play()
            }
            // The counter increases on every toggle, whether the player was paused or started.
            toggleCount.value = toggleCount.value + 1
            Unit
        }
        24 -> {
            val verifier = target as Nip05Verifier?
            val pubkey = argument as String
            if (verifier != null) {
                // Only pubkeys whose last status is `ERROR`, and whose identifier is known, are
                // verified again. Any other status is left untouched.
                if (verifier.statuses[pubkey] == VerificationStatus.ERROR) {
                    val identifier = verifier.identifiers[pubkey]
                    if (identifier != null) {
                        verifier.verify(pubkey, identifier)
                    }
                }
            }
            Unit
        }
        25 -> {
            (target as (Any?) -> Any?).invoke((argument as SelectableItem).id)
            Unit
        }
        26 -> {
            (target as (List<String>) -> Any?).invoke(listOf((argument as PollOption).id))
            Unit
        }
        27 -> {
            val option = target as PollOption
            val selected = argument as MutableState<Set<String>>
            val current = selected.value
            val id = option.id
            // Assigns a new set so the state registers a change. For example, {"a"} becomes {"a",
            // "b"} after toggling "b", and toggling "b" again gives back {"a"}.
            selected.value = if (current.contains(id)) selected.value - id else selected.value + id
            Unit
        }
        28 -> {
            val onOpen = argument as (Int, String, String) -> Unit
            val event = target as NostrEvent
            // 30023 is the long-form article kind; its "d" tag identifies the article.
            val kind = 30023
            val author = event.pubkey
            // Only a "d" tag with at least two entries counts. Otherwise the identifier falls back
            // to an empty string.
            val dTag = event.tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1) ?: ""
            onOpen(kind, author, dTag)
            Unit
        }
        else -> {
            val scope = target as CoroutineScope
            val component = argument as StateHolder
            // Launches the action on the given scope and returns `Unit` at once, without waiting
            // for it to finish.
            scope.launch(block = SuspendAction(component, null, 2))
            Unit
        }
    }
}
