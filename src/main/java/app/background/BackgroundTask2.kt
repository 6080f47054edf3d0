/*
 * Runs one of several unrelated coroutine bodies, picked by the variant field: saving image bytes
 * to shared pictures storage, watching relay connect statuses, building a follow graph, launching
 * profile loads, rebuilding and posting a foreground notification, launching list effects,
 * deferred navigation or share handling, opening direct messages and marking them read, reloading
 * notes, querying a signer app's content provider, fanning out contact fetches, and double-tap
 * zoom. A constructor stores up to four arguments in first to fourth. invoke then calls create to
 * copy those fields into a fresh instance and runs invokeSuspend on it. invokeSuspend casts the
 * fields back to the types its branch needs, so each constructor's argument order must match the
 * casts in create and invokeSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.background

import android.app.Notification
import android.content.ContentValues
import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.common.applyPendingState
import app.feed.ConnectFailedState
import app.feed.ConnectingState
import app.feed.DmViewModel
import app.feed.FeedViewModel4 as FeedViewModel
import app.feed.ForceLayoutStep
import app.feed.GraphEdge
import app.feed.GraphNode
import app.feed.LimitedFetchTask
import app.feed.MapComparator
import app.feed.KeyedNoteLoader as NoteLoader
import app.feed.ProfileLoadTask
import app.feed.ProfileViewModel
import app.feed.RankedAccount
import app.feed.RateLimitedState
import app.feed.RelayConnectViewModel
import app.feed.SessionManager
import app.feed.FeedViewModel3 as SocialGraphViewModel
import app.feed.UiEffectTask
import app.feed.WaitingState
import app.nav.PendingShare
import app.nostr.ConversationTarget
import app.nostr2.DmConversation
import app.nostr2.DmMessage
import app.nostr.NostrClient
import app.nostr2.ExternalSigner as RemoteSigner
import app.relay.MappingFunction
import app.relay.RelayFailure2 as RelayStatus
import app.repo.ContactRepository
import app.repo.FollowGraphSeed
import app.repo.FollowedByStore
import app.nostr2.SignerException
import app.ui.clampZoomOffset
import app.ui.setZoomOffset
import de.rtard.wisp.R
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import f1.*

class BackgroundTask2 : SuspendLambda, Function2<Any?, Any?, Any?> {

    // Selects which of the merged coroutine bodies this instance runs.
    val variant: Int
    // The four slots hold a different argument type in each variant, and their meaning depends on
    // variant alone. first is a var because create assigns the received value to it after
    // construction in variants 1, 3, 4, 5 and 11.
    val fourth: Any?
    val second: Any?
    val third: Any?
    var first: Any? = null

    // Variant 3 constructor. The view model goes into fourth and the two keys into second and
    // third, matching the casts in the variant 3 branch. first stays null until create fills it
    // with the scope.
    constructor(
        viewModel: ProfileViewModel?,
        firstKey: String?,
        secondKey: String?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variant = 3
        fourth = viewModel
        second = firstKey
        third = secondKey
    }

    // General constructor that fills all four slots. It is used for variants whose values are all
    // known when the task is built: 0, 2, 7, 8, 9, 10 and 12.
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    // Leaves first null. Variants 4, 5 and 11 use this form, and create sets first to the received
    // scope afterwards.
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    // The key goes into second and the view model into fourth. Callers pass first, third, key,
    // view model, so the order differs from the general constructor. Variants 2 and 9 rely on this
    // mapping.
    constructor(
        first: Any?,
        third: Any?,
        key: String?,
        viewModel: ViewModel?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.third = third
        this.second = key
        this.fourth = viewModel
    }

    // Variant 6 stores the session in first and the route in second, the reverse of variant 7's
    // layout. The casts in create and in the variant 6 branch follow this order.
    constructor(
        route: String?,
        session: SessionManager?,
        navController: NavController?,
        onNavigate: Function0<*>?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variant = 6
        second = route
        first = session
        third = navController
        fourth = onNavigate
    }

    // Variant 1 constructor. The counter that records how many statuses were already examined is
    // stored in third, and it is shared by reference, so every run built from it sees the same
    // count.
    constructor(
        seenCount: Ref.IntRef?,
        viewModel: RelayConnectViewModel?,
        relayUrl: String?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variant = 1
        third = seenCount
        fourth = viewModel
        second = relayUrl
    }

    // Variant 9 body. It marks key as selected on the loader, then loads the notes for keys using
    // the feed view model's relay pool, repositories, UI and subscription manager. The first key
    // of the list is passed separately, or an empty string when the list is empty.
    private fun refreshRelays(result: Result<Any?>): Any? {
        result.getOrThrow()
        val loader = first as NoteLoader
        val keys = third as ArrayList<String>
        val key = second as String
        val feedViewModel = fourth as FeedViewModel
        val relayPool = feedViewModel.relayPool
        val eventRepo = feedViewModel.eventRepo
        val relayListRepo = feedViewModel.relayListRepo
        val torUi = feedViewModel.torUi
        val subscriptionManager = feedViewModel.subscriptionManager
        loader.selectedKey.value = key
        val firstKey = keys.firstOrNull()
        loader.load(keys, firstKey ?: "", relayPool, eventRepo, relayListRepo, torUi, subscriptionManager)
        return Unit
    }

    private fun tryContentResolver(result: Result<Any?>): Any? {
        val method = second as String
        result.getOrThrow()
        val signer = first as RemoteSigner
        // With no package name there is nothing to query, so the result is null before any URI is
        // built.
        if (signer.packageName.isBlank()) {
            return null
        }
        val uri = Uri.parse("content://" + signer.packageName + "." + method)
        val projection = arrayOf(third as String?, fourth as String?, signer.currentUser)
        Log.d("RemoteSigner", "tryContentResolver: uri=" + uri + ", method=" + method)
        // A query that throws is treated the same as a null cursor: the method returns null
        // instead of propagating the exception.
        val cursor = try {
            signer.contentResolver.query(uri, projection, null, null, null)
        } catch (e: Exception) {
            null
        } ?: return null
        // cursor.use closes the cursor on every return path, including the thrown SignerException.
        cursor.use {
            if (!cursor.moveToFirst()) {
                return null
            }
            // Rejection is signalled only by the column being present. Its value is never read.
            if (cursor.getColumnIndex("rejected") >= 0) {
                throw SignerException("Signer rejected " + method)
            }
            // Lookup order is the result column, then the signature column, then the first column
            // of the row. Only the first row is read.
            val resultIndex = cursor.getColumnIndex("result")
            if (resultIndex >= 0) {
                return cursor.getString(resultIndex)
            }
            val signatureIndex = cursor.getColumnIndex("signature")
            if (signatureIndex >= 0) {
                return cursor.getString(signatureIndex)
            }
            return if (cursor.columnCount > 0) cursor.getString(0) else null
        }
    }

    // Variant 11 body. It launches one child per pubkey in the scope received from create and
    // returns at once without waiting for the children. An empty set launches nothing.
    private fun launchFetches(result: Result<Any?>): Any? {
        result.getOrThrow()
        val scope = first as CoroutineScope
        // At most four fetches run at the same time.
        val semaphore = Semaphore(4)
        // Every child gets the same semaphore, so the concurrency limit applies across the whole
        // set rather than to each fetch.
        for (pubkey in second as Set<String>) {
            scope.launch(block = LimitedFetchTask(semaphore, third as ContactRepository, fourth as NostrClient, pubkey, null))
        }
        return Unit
    }

    // Builds the instance that actually runs. Most variants copy the stored fields. Variants 1, 3,
    // 4, 5 and 11 put value, the scope or the collected status list, into first. The casts must
    // match the order each constructor expects.
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val completion = continuation as Continuation<Any?>
        return when (variant) {
            0 -> BackgroundTask2(first as Context?, second as String?, third as String?, fourth as ByteArray?, completion, 0)
            1 -> {
                val task = BackgroundTask2(third as Ref.IntRef?, fourth as RelayConnectViewModel?, second as String?, completion)
                task.first = value
                task
            }
            2 -> BackgroundTask2(first as FollowGraphSeed?, third as FollowedByStore?, second as String?, fourth as SocialGraphViewModel?, completion, 2)
            3 -> {
                val task = BackgroundTask2(fourth as ProfileViewModel?, second as String?, third as String?, completion)
                task.first = value
                task
            }
            4 -> {
                val task = BackgroundTask2(second as gd.x_2?, third as gd.h_2?, fourth as gd.h_2?, completion, 4)
                task.first = value
                task
            }
            5 -> {
                val task = BackgroundTask2(second as k2.c0_2?, third as o0.o1_2?, fourth as v0.c1_2?, completion, 5)
                task.first = value
                task
            }
            6 -> BackgroundTask2(second as String?, first as SessionManager?, third as NavController?, fourth as Function0<*>?, completion)
            7 -> BackgroundTask2(first as PendingShare?, second as SessionManager?, third as NavController?, fourth as Function1<*, *>?, completion, 7)
            8 -> BackgroundTask2(first as ConversationTarget?, second as DmViewModel?, third as FeedViewModel?, fourth as f1.d1_2?, completion, 8)
            9 -> BackgroundTask2(first as NoteLoader?, third as ArrayList<*>?, second as String?, fourth as FeedViewModel?, completion, 9)
            10 -> BackgroundTask2(first as RemoteSigner?, second as String?, third as String?, fourth as String?, completion, 10)
            11 -> {
                val task = BackgroundTask2(second as Set<*>?, third as ContactRepository?, fourth as NostrClient?, completion, 11)
                task.first = value
                task
            }
            else -> BackgroundTask2(first as Offset?, second as MutableFloatState?, third as MutableState<*>?, fourth as MutableState<*>?, completion, 12)
        } as Continuation<Unit>
    }

    // Starts the body with Result.success(Unit). Variants 0, 3, 4, 7 and 10 return what
    // invokeSuspend returns, such as the update count, the launched Job or the signer string. All
    // others return Unit.
    override fun invoke(source: Any?, position: Any?): Any? {
        val completion = position as Continuation<*>
        return when (variant) {
            // Variant 10's return value is the string read from the signer provider, or null when
            // nothing was found.
            0, 3, 4, 7, 10 -> (create(source as CoroutineScope, completion) as BackgroundTask2).invokeSuspend(Result.success(Unit))
            // Variant 1 receives a status list rather than a scope, and create stores it into
            // first.
            1 -> {
                (create(source as List<*>, completion) as BackgroundTask2).invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> {
                (create(source as CoroutineScope, completion) as BackgroundTask2).invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                // The fields are read before result.getOrThrow(), so a failed resume still throws
                // after the casts.
                val bytes = fourth as ByteArray
                val displayName = second as String
                val context = first as Context
                result.getOrThrow()
                val outcome: Any
                // From Android 10 on, the image is written through MediaStore into the primary
                // external volume's Pictures directory. Older versions write a file directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val collection = MediaStore.Images.Media.getContentUri("external_primary")
                    val values = ContentValues()
                    val mimeType = third as String?
                    values.put("_display_name", displayName)
                    values.put("mime_type", mimeType)
                    values.put("relative_path", Environment.DIRECTORY_PICTURES)
                    // is_pending 1 hides the entry from other apps while the bytes are being
                    // written.
                    values.put("is_pending", 1)
                    val uri = context.contentResolver.insert(collection, values)
                        ?: throw IllegalStateException("Failed to create MediaStore entry")
                    try {
                        (context.contentResolver.openOutputStream(uri)
                            ?: throw IllegalStateException("Cannot open output for $uri")).use { stream ->
                            stream.write(bytes)
                        }
                    } catch (e: Exception) {
                        // A failed write removes the half-created entry before the exception is
                        // rethrown, so no empty pending row is left behind.
                        context.contentResolver.delete(uri, null, null)
                        throw e
                    }
                    values.clear()
                    values.put("is_pending", 0)
                    // Clearing is_pending publishes the image. The outcome on this path is the
                    // number of rows updated, while the older path returns Unit.
                    outcome = context.contentResolver.update(uri, values, null, null)
                } else {
                    val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    picturesDir.mkdirs()
                    // FileOutputStream replaces an existing file that has the same display name.
                    val file = File(picturesDir, displayName)
                    FileOutputStream(file).use { stream ->
                        stream.write(bytes)
                    }
                    outcome = Unit
                }
                return outcome
            }
            1 -> {
                // Variant 1 body. It runs once for each status list received, and it only changes
                // connectState while a connect is in progress.
                val connectState = (fourth as RelayConnectViewModel).connectState
                result.getOrThrow()
                val statuses = first as List<RelayStatus>
                val seenCount = third as Ref.IntRef
                // Only statuses appended since the last pass are examined. With seenCount 3 and 5
                // statuses, indices 3 and 4 are checked. seenCount advances before any early
                // return below, so each status is examined only once.
                if (statuses.size > seenCount.element) {
                    val fresh = statuses.subList(seenCount.element, statuses.size)
                    seenCount.element = statuses.size
                    val relayUrl = second as String?
                    val latest = fresh.lastOrNull { it.url == relayUrl } ?: return Unit
                    val message = latest.message
                    val state = connectState.value
                    // Once the state has moved past connecting or waiting, for example to failed,
                    // later statuses no longer overwrite it.
                    if (state !is ConnectingState && state !is WaitingState) {
                        return Unit
                    }
                    // Ordinal 1 changes the state only when the message looks like throttling. For
                    // example, "Too Many Requests" lowercases to a match on "too many" and sets
                    // RateLimitedState. An ordinal 1 status with any other message is ignored.
                    // Ordinal 2 always fails the connect, using the status message or a default
                    // text.
                    when (latest.state.ordinal) {
                        1 -> {
                            val lower = message?.lowercase(Locale.ROOT) ?: ""
                            if (!lower.contains("rate") && !lower.contains("throttle")
                                && !lower.contains("slow down") && !lower.contains("too many")
                            ) {
                                return Unit
                            }
                            connectState.value = RateLimitedState
                            return Unit
                        }
                        2 -> {
                            connectState.value = ConnectFailedState(message ?: "Connection failed")
                            return Unit
                        }
                        else -> return Unit
                    }
                }
                seenCount.element = statuses.size
                return Unit
            }
            2 -> {
                // Variant 2 body. It ranks accounts by how many of the seed's pubkeys follow them,
                // then lays them out in a self node, an inner ring of seed pubkeys and an outer
                // ring of ranked accounts.
                result.getOrThrow()
                val seed = first as FollowGraphSeed
                val innerCandidates = seed.pubkeys.toList()
                val fromPubkeys = seed.pubkeys
                val store = third as FollowedByStore
                // An empty seed skips the query. The ranked list is then empty, so there is no
                // outer ring and no suggestions.
                val ranked: List<Pair<String, Int>> = if (fromPubkeys.isEmpty()) {
                    emptyList()
                } else {
                    val rows = ArrayList<Pair<String, Int>>()
                    val placeholders = fromPubkeys.joinToString(",", transform = MappingFunction(23) as (String) -> CharSequence)
                    val db = store.helper.readableDatabase
                    val sql = "SELECT pubkey, COUNT(*) as cnt FROM followed_by WHERE follower IN (" +
                        placeholders + ") GROUP BY pubkey ORDER BY cnt DESC LIMIT ?"
                    // The bind arguments are every seed pubkey followed by "200" for LIMIT ?, so
                    // the joined placeholder string must supply exactly one slot per pubkey. At
                    // most 200 rows come back, highest follow count first.
                    val args = fromPubkeys.toTypedArray() + 200.toString()
                    db.rawQuery(sql, args).use { cursor ->
                        while (cursor.moveToNext()) {
                            rows.add(Pair(cursor.getString(0), cursor.getInt(1)))
                        }
                    }
                    rows
                }
                val counts = ranked.associate { it }
                // At most 15 seed pubkeys form the inner ring, ordered by MapComparator over the
                // counts.
                val innerRing = innerCandidates.sortedWith(MapComparator(counts, 3)).take(15)
                val innerSet = innerRing.toSet()
                val selfKey = second as String?
                val excluded = fromPubkeys + (if (selfKey != null) setOf(selfKey) else emptySet())
                val outerCandidates = ranked.filter { !excluded.contains(it.first) }.take(64).map { it.first }
                val nodes = ArrayList<GraphNode>()
                if (selfKey != null) {
                    val count = counts[selfKey] ?: 0
                    // The own node sits at the origin with ring level 0 and a fixed radius of 24.
                    nodes.add(GraphNode(selfKey, 0, count, 24.0f, 0.0f, 0.0f, 0.0f, 0.0f))
                }
                val graph = fourth as SocialGraphViewModel
                // Inner ring: evenly spaced on a circle, starting at the top.
                innerRing.forEachIndexed { index, pubkey ->
                    val angle = index * 6.283185307179586 / innerRing.size - 1.5707963267948966
                    val count = counts[pubkey] ?: 0
                    val radius = graph.nodeRadius(count, 1)
                    val distance = 200.0f.toDouble()
                    val y = (sin(angle) * distance).toFloat()
                    nodes.add(GraphNode(pubkey, 1, count, radius, (cos(angle) * distance).toFloat(), y, 0.0f, 0.0f))
                }
                val nodesById = nodes.associateBy { it.pubkey }
                val edges = ArrayList<GraphEdge>()
                // Outer ring: placed near the most followed inner node linked to it.
                for (pubkey in outerCandidates) {
                    // Only followers that are in the inner ring count as links. The anchor is the
                    // linked inner node with the highest follower count.
                    val linked = store.followersOf(pubkey).filter { innerSet.contains(it) }
                    val anchor = linked.mapNotNull { nodesById[it] }.maxByOrNull { it.followerCount }
                    val anchorX = anchor?.x ?: 0.0f
                    val anchorY = anchor?.y ?: 0.0f
                    // The angle points toward the anchor, with up to 0.4 radians of random spread
                    // either side. With no anchor, atan2(0, 0) is 0, so the node lands around the
                    // positive x axis. Outer nodes always sit at distance 400.
                    val angle = (Math.random() - 0.5) * 0.8 + atan2(anchorY.toDouble(), anchorX.toDouble())
                    val count = counts[pubkey] ?: 0
                    val radius = (fourth as SocialGraphViewModel).nodeRadius(count, 2)
                    val distance = 400.0f.toDouble()
                    val y = (sin(angle) * distance).toFloat()
                    nodes.add(GraphNode(pubkey, 2, count, radius, (cos(angle) * distance).toFloat(), y, 0.0f, 0.0f))
                    for (inner in linked) {
                        if (innerSet.contains(inner)) {
                            edges.add(GraphEdge(inner, pubkey))
                        }
                    }
                }
                // With a known own key, every inner ring member gets an edge from the own node.
                if (second as String? != null) {
                    for (pubkey in innerRing) {
                        edges.add(GraphEdge(second as String, pubkey))
                    }
                }
                // Suggestions are the top 30 ranked accounts minus the own key. Unlike the outer
                // ring, seed pubkeys are not excluded.
                val suggestionSelf = second as String?
                val suggestions = ranked
                    .filter { !(if (suggestionSelf != null) setOf(suggestionSelf) else emptySet()).contains(it.first) }
                    .take(30)
                    .map { RankedAccount(it.first, it.second) }
                graph.suggestions.value = suggestions
                graph.nodes.value = nodes
                graph.edges.value = edges
                // The previous layout job is cancelled before the new one starts on
                // Dispatchers.Default, so only one force layout works on the freshly set nodes and
                // edges.
                graph.layoutJob?.cancel(null)
                graph.layoutJob = graph.viewModelScope.launch(Dispatchers.Default, block = ForceLayoutStep(graph, null))
                return Unit
            }
            3 -> {
                result.getOrThrow()
                // Variant 3 body. It launches two profile loads in the received scope and returns
                // the second Job, which invoke passes on to the caller.
                val scope = first as CoroutineScope
                val viewModel = fourth as ProfileViewModel
                val firstKey = second as String?
                scope.launch(block = ProfileLoadTask(viewModel, firstKey, null, 2))
                val secondKey = third as String?
                return scope.launch(block = ProfileLoadTask(viewModel, secondKey, null, 4))
            }
            4 -> {
                // Variant 4 body. It rebuilds the custom notification view from the current state
                // and posts it, returning early on any of the three checks that follow.
                result.getOrThrow()
                val scope = first as CoroutineScope
                val handler = second as gd.x_2
                val current = handler.b
                if (current.b != (third as gd.h_2).a.i) {
                    return Unit
                }
                if ((fourth as gd.h_2).a()) {
                    return Unit
                }
                if (handler.c()) {
                    return Unit
                }
                // Stops with a cancellation exception if the scope was cancelled during the
                // checks, so a cancelled update never builds or posts a notification.
                scope.coroutineContext.ensureActive()
                val hasPrevious = current.d
                val hasNext = current.e
                val ui = handler as id.m_2
                val serviceInstance = fourth as id.o_2
                val state = serviceInstance.j
                val sdkInt = Build.VERSION.SDK_INT
                val themeCache = ui.r
                val useThemeColors = state.a.a
                val colors: jd.i_2
                if (useThemeColors) {
                    val theme = (themeCache.b as Context).theme
                    if (theme != null) {
                        val hash = theme.hashCode()
                        val cachedHash = themeCache.d as Int?
                        // Theme changed: forget whether it defines the ready color.
                        if (cachedHash == null || hash != cachedHash) {
                            // Resetting the cached flag to null makes the attribute lookup below
                            // run again for the new theme.
                            themeCache.e = null
                            themeCache.d = hash
                        }
                        val supported = themeCache.e as Boolean?
                        if (supported != false) {
                            val typed = TypedValue()
                            // Only TypedValue's color types count. A reference or any other type
                            // falls back to themeCache.s() and is remembered as unsupported.
                            if (theme.resolveAttribute(R.attr.kmp_tor_ui_color_ready, typed, true)
                                && typed.type >= TypedValue.TYPE_FIRST_COLOR_INT && typed.type <= TypedValue.TYPE_LAST_COLOR_INT
                            ) {
                                themeCache.e = true
                                val list = ColorStateList.valueOf(typed.data)
                                colors = jd.i_2(list, list, true)
                            } else {
                                themeCache.e = false
                                colors = themeCache.s()
                            }
                        } else {
                            colors = themeCache.s()
                        }
                    } else {
                        colors = themeCache.s()
                    }
                } else {
                    colors = themeCache.s()
                }
                val previous = ui.u
                // When state, both flags and colors equal the remembered snapshot, the
                // notification is neither rebuilt nor reposted. Otherwise the new snapshot is
                // stored before building, so the same values are skipped on the next pass.
                if (previous == null || previous.c as jd.j_2 != state || previous.a != hasPrevious
                    || previous.b != hasNext || previous.d as jd.i_2 != colors
                ) {
                    val snapshot = id.g_2()
                    snapshot.c = state
                    snapshot.a = hasPrevious
                    snapshot.b = hasNext
                    snapshot.d = colors
                    ui.u = snapshot
                    // The small icon is picked by the ordinal of state.a. Any ordinal outside 0 to
                    // 2 throws.
                    val icon = when (state.a.ordinal) {
                        0 -> serviceInstance.d.b
                        1 -> serviceInstance.d.c
                        2 -> serviceInstance.d.d
                        else -> throw NoWhenBranchMatchedException()
                    }
                    ui.t.setSmallIcon(icon)
                    ui.t.setColor(colors.d)
                    val views = RemoteViews(ui.m.packageName, R.layout.kmp_tor_ui)
                    val context = ui.m
                    val torState = state.d
                    val stateLabel = when (torState) {
                        is uc.d1_2 -> R.string.kmp_tor_tor_state_off
                        is uc.e1_2 -> R.string.kmp_tor_tor_state_on
                        is uc.f1_2 -> R.string.kmp_tor_tor_state_starting
                        is uc.g1_2 -> R.string.kmp_tor_tor_state_stopping
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val stateText = context.getString(stateLabel)
                    val contentContext = ui.m
                    val content = state.c
                    val contentText: String = when (content) {
                        is kd.a_2 -> {
                            val actionLabel = when (content.a.ordinal) {
                                0 -> R.string.kmp_tor_action_start
                                1 -> R.string.kmp_tor_action_stop
                                2 -> R.string.kmp_tor_action_restart
                                else -> throw NoWhenBranchMatchedException()
                            }
                            contentContext.getString(actionLabel)
                        }
                        is kd.c_2 -> content.c.value as String
                        is kd.d_2 -> contentContext.getString(R.string.kmp_tor_bootstrapped_formated, content.a, "%")
                        is kd.e_2 -> content.a
                        is kd.f_2 -> contentContext.getString(R.string.kmp_tor_newnym_rate_limited, content.a)
                        is kd.h_2 -> contentContext.getString(R.string.kmp_tor_newnym_success)
                        is kd.j_2 -> contentContext.getString(R.string.kmp_tor_waiting_on_network)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (serviceInstance.d.e == null) {
                        throw NoWhenBranchMatchedException()
                    }
                    val selectorText = "[" + state.e + "]"
                    views.setTextViewText(R.id.kmp_tor_ui_content_title_state, stateText)
                    val progress = state.b
                    // Progress bar visibility and its (max, progress, indeterminate) values.
                    val progressInfo: Pair<Int, Triple<Int, Int, Boolean>?> = when (progress) {
                        is jd.d_2 -> Pair(View.VISIBLE, Triple(100, progress.b.toInt(), false))
                        is jd.e_2 -> Pair(View.VISIBLE, Triple(100, 0, true))
                        is jd.f_2 -> Pair(View.INVISIBLE, null)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val progressVisibility = progressInfo.first
                    val bar = progressInfo.second
                    // With a progress bar the content text moves to the title line and the info
                    // line is blank. Without one the title line is blank and the text goes to the
                    // info line. For example, a determinate state of 42 shows a bar at 42 of 100
                    // with the text above it.
                    val texts = if (bar == null) Pair("", contentText) else Pair(contentText, "")
                    views.setTextViewText(R.id.kmp_tor_ui_content_title_text, texts.first)
                    views.setTextViewText(R.id.kmp_tor_ui_content_info_text, texts.second)
                    views.setViewVisibility(R.id.kmp_tor_ui_content_info_progress, progressVisibility)
                    if (bar != null) {
                        views.setProgressBar(R.id.kmp_tor_ui_content_info_progress, bar.first, bar.second, bar.third)
                        // The tint and background colors are applied only on Android 12 and later.
                        if (sdkInt >= Build.VERSION_CODES.S) {
                            val tint = colors.a
                            val background = colors.b
                            a3.m_2.y(views, tint, background)
                            a3.m_2.D(views, tint, background)
                            id.d_2.r(views, tint, background)
                        }
                    }
                    val buttons = ui.s
                    val appContext = ui.m
                    val clickConfig = ui.q
                    // Both button containers are emptied first, because RemoteViews.addView
                    // appends. Without this, each update would add another copy of every button.
                    views.removeAllViews(R.id.kmp_tor_ui_actions_load_instance)
                    views.removeAllViews(R.id.kmp_tor_ui_actions_load_selector)
                    val noActions = (state.f as Collection<*>).isEmpty()
                    val showSelector = hasPrevious || hasNext
                    val showActions: Boolean
                    // With no actions and neither flag set, the whole actions container is hidden
                    // and no click intents are attached.
                    if (noActions && !showSelector) {
                        showActions = false
                    } else {
                        val instanceVisibility: Int
                        if (!noActions) {
                            if (clickConfig.a != null) {
                                views.setOnClickPendingIntent(R.id.kmp_tor_ui_actions_load_instance, id.e_2.a(appContext))
                            }
                            for (action in state.f as Set<jd.a_2>) {
                                // Each action ordinal maps to a button: 0 to NewNym, 1 to Restart,
                                // 2 to Stop. Any other ordinal throws.
                                val button = when (action.ordinal) {
                                    0 -> jd.h_2.NewNym
                                    1 -> jd.h_2.Restart
                                    2 -> jd.h_2.Stop
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                views.addView(R.id.kmp_tor_ui_actions_load_instance, buttons.F(button, colors, true))
                            }
                            instanceVisibility = View.VISIBLE
                        } else {
                            instanceVisibility = View.GONE
                        }
                        views.setViewVisibility(R.id.kmp_tor_ui_actions_load_instance, instanceVisibility)
                        val selectorVisibility: Int
                        if (showSelector) {
                            if (clickConfig.a != null) {
                                views.setOnClickPendingIntent(R.id.kmp_tor_ui_actions_load_selector, id.e_2.a(appContext))
                                views.setOnClickPendingIntent(R.id.kmp_tor_ui_actions_selector_text, id.e_2.a(appContext))
                            }
                            views.setTextViewText(R.id.kmp_tor_ui_actions_selector_text, selectorText)
                            // Previous and Next are always added together. Each one's third
                            // argument is hasPrevious or hasNext respectively.
                            val selectorButtons = listOf(Pair(jd.h_2.Previous, hasPrevious), Pair(jd.h_2.Next, hasNext))
                            for (entry in selectorButtons) {
                                views.addView(R.id.kmp_tor_ui_actions_load_selector, buttons.F(entry.first, colors, entry.second))
                            }
                            selectorVisibility = View.VISIBLE
                        } else {
                            selectorVisibility = View.GONE
                        }
                        views.setViewVisibility(R.id.kmp_tor_ui_container_actions_selector, selectorVisibility)
                        showActions = true
                    }
                    views.setViewVisibility(R.id.kmp_tor_ui_container_actions, if (showActions) View.VISIBLE else View.GONE)
                    ui.t.setCustomBigContentView(views)
                    val notification = ui.t.build()
                    // Posting is refused off the main thread with an IllegalThreadStateException,
                    // after the notification has been built.
                    if (Thread.currentThread() != Looper.getMainLooper().thread) {
                        throw IllegalThreadStateException("Notification.post() must be called from the main thread")
                    }
                    // Clearing audio attributes, stream type and sound keeps repeated updates
                    // silent.
                    notification.audioAttributes = null
                    notification.audioStreamType = Notification.STREAM_DEFAULT
                    notification.sound = null
                    notification.priority = Notification.PRIORITY_DEFAULT
                    // ui.c() is checked again inside the lock on ui.l, so the outcome of the
                    // unlocked check cannot lead to a post once ui.c() returns true.
                    if (!ui.c() && ui.k != null) {
                        synchronized(ui.l) {
                            if (!ui.c()) {
                                val manager = ui.k
                                if (manager != null) {
                                    // The first post promotes the service to the foreground.
                                    if (!ui.j) {
                                        ui.j = true
                                        val service = ui.h
                                        if (service != null) {
                                            // startForeground and notify share the id 4242, so
                                            // every later notify replaces the same notification.
                                            service.startForeground(4242, notification)
                                        } else {
                                            manager.notify(4242, notification)
                                        }
                                    } else {
                                        manager.notify(4242, notification)
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            5 -> {
                result.getOrThrow()
                // Variant 5 body. Both children start UNDISPATCHED, so each runs at once in the
                // current thread until its first suspension, before this body returns.
                val scope = first as CoroutineScope
                val start = CoroutineStart.UNDISPATCHED
                val target = second as k2.c0_2
                val listState = third as o0.o1_2
                scope.launch(start = start, block = o0.t0_2(target, listState, null, 0))
                val other = fourth as v0.c1_2
                scope.launch(start = start, block = UiEffectTask(target, other, null, 15))
                return Unit
            }
            6 -> {
                // Variant 6 body. It navigates to route only when the route is set, the session is
                // active and the current destination is known and is not one of the five setup
                // routes. onNavigate runs before navigate.
                val navController = third as NavController
                result.getOrThrow()
                val route = second as String?
                if (route != null && (first as SessionManager).session.isActive()) {
                    val currentRoute = navController.currentDestination?.route
                    if (currentRoute != null && !listOf(
                            "loading", "auth", "splash", "onboarding/profile", "onboarding/backup-key"
                        ).contains(currentRoute)
                    ) {
                        (fourth as Function0<*>).invoke()
                        navController.navigate(route)
                    }
                }
                return Unit
            }
            7 -> {
                result.getOrThrow()
                // Variant 7 body. It hands a pending share to the callback under the same session
                // and route conditions as variant 6. A null share does nothing.
                val share = first as PendingShare?
                if (share != null && (second as SessionManager).session.isActive()) {
                    val currentRoute = (third as NavController).currentDestination?.route
                    if (currentRoute != null && !listOf(
                            "loading", "auth", "splash", "onboarding/profile", "onboarding/backup-key"
                        ).contains(currentRoute)
                    ) {
                        (fourth as Function1<PendingShare, *>).invoke(share)
                    }
                }
                return Unit
            }
            8 -> {
                // Variant 8 body. It applies pending feed state, opens the target conversation if
                // one is given, marks direct messages read and requests profiles for all
                // participants.
                result.getOrThrow()
                applyPendingState(third as FeedViewModel, fourth as f1.d1_2)
                val target = first as ConversationTarget?
                if (target != null) {
                    (second as DmViewModel).openConversation(target)
                }
                val repository = (second as DmViewModel).repository
                if (repository != null) {
                    repository.unreadState.value = false
                    var newest = 0L
                    // The newest createdAt across every peer's messages is found while holding
                    // repository.lock. With no messages, newest stays 0.
                    synchronized(repository.lock) {
                        val messages = ArrayList<DmMessage>()
                        for (peerMessages in repository.messagesByPeer.values) {
                            messages.addAll(peerMessages)
                        }
                        val latest = messages.maxOfOrNull { it.createdAt }
                        if (latest != null) {
                            newest = latest
                        }
                    }
                    // The read timestamp only moves forward. For example, with a stored 1000 and a
                    // newest of 900, neither the field nor the preference changes.
                    if (newest > repository.lastReadTimestamp) {
                        repository.lastReadTimestamp = newest
                        repository.prefs?.edit()?.putLong("last_read_dm", newest)?.apply()
                    }
                }
                // A missing repository falls back to an empty flow, so no profiles are requested.
                val conversations = (second as DmViewModel).repository?.conversations
                    ?: MutableStateFlow(emptyList<DmConversation>())
                val participants = ArrayList<String>()
                for (conversation in conversations.value) {
                    participants.addAll(conversation.participants)
                }
                // A participant who appears in several conversations is requested once for each
                // appearance.
                for (pubkey in participants) {
                    val profileFetcher = (third as FeedViewModel).profileFetcher
                    profileFetcher.request(pubkey, emptyList())
                }
                return Unit
            }
            9 -> return refreshRelays(result)
            10 -> return tryContentResolver(result)
            11 -> return launchFetches(result)
            else -> {
                // Variant 12 body. The fields are read before result.getOrThrow().
                val tapOffset = first as Offset
                val offsetState = third as MutableState<Offset>
                val sizeState = fourth as MutableState<IntSize>
                result.getOrThrow()
                val scaleState = second as MutableFloatState
                // Double tap toggles between fit and 2x zoom centred on the tap.
                if (scaleState.floatValue > 1.0f) {
                    scaleState.floatValue = 1.0f
                    setZoomOffset(offsetState, Offset.Zero)
                } else {
                    // Zooming in centres on the tap. For a 1000×800 area tapped at (300, 200), the
                    // centre is (500, 400) and the target offset is (200, 200), which
                    // clampZoomOffset limits for scale 2.
                    val centerX = sizeState.value.width / 2.0f
                    val centerY = sizeState.value.height / 2.0f
                    val target = Offset((centerX - tapOffset.x) * 1.0f, (centerY - tapOffset.y) * 1.0f)
                    scaleState.floatValue = 2.0f
                    setZoomOffset(offsetState, clampZoomOffset(sizeState, target, 2.0f))
                }
                return Unit
            }
        }
    }
}
