/*
 * Routes nostr REQ messages and events to relays chosen from inbox and outbox relay lists, hint
 * caches, a relay scoreboard and indexer relays, and keeps publication receipts and unconfirmed
 * payloads as JSON files. The same type also serves as fragment store, session controller
 * registry, PGS subtitle parser, AES-GCM segment decrypter, key-format registry, HMAC parameter
 * builder, vector animation, action-mode callback, notification helper, installation-id client and
 * process runner. All state lives in four untyped slots whose contents depend on the constructor
 * used. Each method casts the slots to the types it expects, so it only works on an instance built
 * for its role. Some roles fill slots lazily, so initialize must precede decryptSegment and
 * registerInstallationId must precede getInstallationId.
 */
@file:Suppress("UNCHECKED_CAST")

package app.nostr

import actionmode.ModeWrapper
import actionmode.SupportMode
import adapters.SpecAnimations
import android.app.PendingIntent
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Icon
import android.os.Build
import android.util.AtomicFile
import android.util.Base64
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.RemoteViews
import androidx.collection.ArrayMap
import androidx.collection.SimpleArrayMap
import animation.AnimationVector
import animation.FloatAnimations
import animation.FloatSpec
import animation.VectorAnimationSpec
import cache.RelayHintCache
import captions.CaptionParser
import captions.ParseOptions
import captions.TimedCues
import checks.Preconditions
import collections.ArrayFrozenList
import collections.FrozenList
import compat.RemoteViewsTint
import cues.SubtitleCue
import de.rtard.wisp.R
import emojiindex.GlyphEntry
import emojiindex.GlyphTrie
import emojimeta.MetadataList
import fragments.HostFragment
import fragments.HostFragmentManager
import fragments.HostFragmentState
import fragments.RetainedFragments
import holders.Holder
import icons.IconSet
import inject.InstanceFactory
import keyformats.KeyParser
import keyformats.KeySerializationRecord
import keyformats.KeySerializer
import keyformats.ParametersParser
import keyformats.ParametersSerializationRecord
import keyformats.ParametersSerializer
import keyformats.ParserIndex
import keyformats.Registries
import keyformats.SerializationRegistry
import keyformats.SerializerIndex
import keys.KeyStatus
import keys.KeysetKey
import keys.OutputPrefixType
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import macs.HashKind
import macs.HmacParameters
import mediautil.ByteReader
import mediautil.Checks
import mediautil.MediaUtil
import mediautil.Sink
import menu.MenuItemWrapper
import menu.MenuWrapper
import menu.SupportMenuBuilder
import menuitems.SupportMenuItem
import app.nostr2.RelayFilter
import outputs.OutputOptions
import persistence.EventStore
import pgs.PgsCueState
import pipeline.Stage
import platforms.Platform
import player.CommandsBuilder
import player.PlayerCommands
import primitives.KeyHandle
import primitives.PrefixKey
import primitives.PrimitiveEntry
import processinfo.ProcessInfo
import protocol.RequestJson
import providers.Source
import app.relay.RelayPool
import relay.RelayScoreboard
import scheduling.Backends
import session.CommandsChangedTask
import session.ControllerHandle
import session.ControllerRecord
import session.QueueTask
import session.QueuedOperation
import session.SequencedFutures
import session.SessionCommand
import session.SessionCommandSet
import session.SessionImpl
import session.SessionTask
import spawn.BufferedFeed
import spawn.ProcessDefaults
import spawn.ProcessSpawner
import stdio.Signal
import stdio.Stdio
import stdio.StdioBuilder
import app.repo.NotePublication
import app.repo.NotePublicationReceipt
import store.ProfileCache
import store.PublicationFiles
import app.repo.RelayListStore
import streaming.CipherEngines
import streaming.SegmentDecrypter
import streaming.StreamingParams
import tasks.TaskRunnable
import telemetry.TraceLogger
import toraction.ActionColors
import toraction.ActionViewsKey
import toraction.ButtonAction
import toraction.IconRes
import tornotify.NotificationCallback
import tornotify.NotificationView
import torstate.NotificationState
import torstate.TorStateConfig
import util.KeyDerivation
import util.Requirements
import util.Snapshots
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.Signature
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.Inflater
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlin.time.toDuration

/**
 * Shared holder whose four slots are interpreted differently depending on
 * which constructor created the instance.
 */
class OutboxRouter : CaptionParser, InstanceFactory, SegmentDecrypter, VectorAnimationSpec {

    companion object {
        @JvmField
        var instance: OutboxRouter? = null
    }

    /**
     * First slot. Depending on the role it holds the RelayPool, the session lock object, the
     * publication directory, the added-fragment list, the FloatAnimations, the AES key after
     * initialize, the PGS input reader, the installation client, the HMAC key size, the
     * action-mode callback or the process argument list.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second slot. Depending on the role it holds the RelayListStore, the key-to-controller map,
     * the PublicationFiles, the active-fragment map, the IconSet or Context, the cached value
     * vector, the Cipher, the primitive map, the installation id store, the HMAC tag size, the
     * destroy signal or the inflated-data reader.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third slot. Depending on the role it holds the RelayHintCache, the controller-to-record map,
     * the Json instance, the PgsCueState, the 7 header bytes read by initialize, the velocity
     * vector, the primary primitive entry, the HMAC hash type, the process spawner, the trace
     * logger, the notification callback or the mode wrapper list.
     */
    @JvmField
    var third: Any? = null

    /**
     * Fourth slot. Depending on the role it holds the RelayScoreboard, the weak session reference,
     * the receipt cache, the lazily made Inflater, the StreamingParams, the end-velocity vector,
     * the installation token, the HMAC variant, the stdio builder, the action-view cache or the
     * menu wrapper map.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Stores the four slots exactly as given; get() builds instances this way from the values its
     * providers resolve.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Sends p-tag requests to the inbox relays of each pubkey, broadcasts the
     * values without known relays, and finally queries the indexer relays.
     */
    fun sendPrefixRequests(
        prefix: String,
        authorPubkeys: Map<String, List<String>>,
        activeSubIds: MutableList<String>,
        indexerRelays: List<String> = emptyList(),
    ): Int {
        val relayPool = first as RelayPool
        // Holds the relays that accepted a direct send. Its size is the return value, so the
        // pool-wide broadcast of fallback values is never counted.
        val targeted = LinkedHashSet<String>()
        // Insertion-ordered, so relays receive requests in the order they first appear across the
        // inbox lists. A value whose key lists three inbox relays is queued for all three.
        val valuesByRelay = LinkedHashMap<String, MutableList<String>>()
        val fallbackValues = ArrayList<String>()
        // Each map value lists the p-tag values requested for that key. A key with no inbox list,
        // or an empty one, sends its values to the fallback broadcast instead.
        for ((key, value) in authorPubkeys) {
            val relays = (second as RelayListStore).inboxRelays(key)
            if (relays != null && !relays.isEmpty()) {
                for (relay in relays) {
                    valuesByRelay.getOrPut(relay) { ArrayList() }.addAll(value)
                }
            } else {
                fallbackValues.addAll(value)
            }
        }
        // The prefix is recorded as active before anything is sent, even when every send below is
        // rejected.
        activeSubIds.add(prefix)
        for ((relay, values) in valuesByRelay) {
            // Values are deduplicated per relay and split into filters of at most 150 p-tags. For
            // example, 320 distinct values give chunks of 150, 150 and 20, which makes three
            // filters in one REQ.
            val filters = values.distinct().chunked(150).map { chunk ->
                RelayFilter(kinds = listOf(1, 1111, 5, 6, 7, 1018, 9735), pTags = chunk, since = null, limit = 500)
            }
            val message: String
            // A single filter goes through singleFilter. Several filters are appended after the
            // REQ header and joined into one message, so each relay gets one subscription per
            // prefix whatever the chunk count.
            if (filters.size == 1) {
                val filter = filters[0]
                val elements = ArrayList<JsonElement>()
                RequestJson.addHeader("REQ", "element", elements, prefix, "element")
                message = RequestJson.singleFilter(filter, elements, elements)
            } else {
                val elements = ArrayList<JsonElement>()
                RequestJson.addHeader("REQ", "element", elements, prefix, "element")
                for (filter in filters) {
                    elements.add(filter.toJson())
                }
                message = RequestJson.joinElements(elements)
            }
            if (relayPool.sendToRelay(relay, message)) {
                targeted.add(relay)
            }
        }
        // Values from keys without inbox relays are deduplicated, chunked the same way and handed
        // to broadcastRequest, which decides their targets inside the pool.
        if (!fallbackValues.isEmpty()) {
            val filters = fallbackValues.distinct().chunked(150).map { chunk ->
                RelayFilter(kinds = listOf(1, 1111, 5, 6, 7, 1018, 9735), pTags = chunk, since = null, limit = 500)
            }
            val message: String
            if (filters.size == 1) {
                val filter = filters[0]
                val elements = ArrayList<JsonElement>()
                RequestJson.addHeader("REQ", "element", elements, prefix, "element")
                message = RequestJson.singleFilter(filter, elements, elements)
            } else {
                val elements = ArrayList<JsonElement>()
                RequestJson.addHeader("REQ", "element", elements, prefix, "element")
                for (filter in filters) {
                    elements.add(filter.toJson())
                }
                message = RequestJson.joinElements(elements)
            }
            relayPool.broadcastRequest(message)
        }
        if (!indexerRelays.isEmpty()) {
            // Indexers get every value from every key, including values already routed to inbox
            // relays, deduplicated across keys. An empty map sends nothing to indexers.
            val allValues: Collection<String> = authorPubkeys.values.flatten().distinct()
            if (!allValues.isEmpty()) {
                val filters = allValues.chunked(150).map { chunk ->
                    RelayFilter(kinds = listOf(1, 1111, 5, 6, 7, 1018, 9735), pTags = chunk, since = null, limit = 500)
                }
                val message: String
                if (filters.size == 1) {
                    val filter = filters[0]
                    val elements = ArrayList<JsonElement>()
                    RequestJson.addHeader("REQ", "element", elements, prefix, "element")
                    message = RequestJson.singleFilter(filter, elements, elements)
                } else {
                    val elements = ArrayList<JsonElement>()
                    RequestJson.addHeader("REQ", "element", elements, prefix, "element")
                    for (filter in filters) {
                        elements.add(filter.toJson())
                    }
                    message = RequestJson.joinElements(elements)
                }
                // The same message goes to each indexer, and accepted indexers join targeted. An
                // indexer that is also an inbox relay is therefore counted once.
                for (relay in indexerRelays) {
                    if (relayPool.sendToRelay(relay, message)) {
                        targeted.add(relay)
                    }
                }
            }
        }
        return targeted.size
    }

    /**
     * Returns one entry per key in the active map. Where removeActiveFragment left a cleared slot
     * the entry is null, so the size also counts removed fragments. The order follows HashMap
     * iteration.
     */
    fun getActiveFragments(): ArrayList<HostFragment?> {
        val activeFragments = ArrayList<HostFragment?>()
        for (activeFragment in (second as HashMap<String, HostFragmentState?>).values) {
            if (activeFragment != null) {
                activeFragments.add(activeFragment.fragment)
                continue
            }
            activeFragments.add(null)
        }
        return activeFragments
    }

    /**
     * Reads the record while holding the session lock. An unknown controller gives null rather
     * than an empty command set.
     */
    fun getSessionState(controller: ControllerHandle): PlayerCommands? {
        return synchronized(first!!) {
            val record = (third as ArrayMap<ControllerHandle, ControllerRecord>)[controller] ?: return null
            record.playerCommands
        }
    }

    /**
     * Builds the list from the controller values while holding the lock, so the map cannot change
     * in the middle of the read.
     */
    fun getConnectedControllers(): FrozenList {
        synchronized(first!!) {
            return FrozenList.copyOf((second as ArrayMap<Any?, ControllerHandle>).values)
        }
    }

    /**
     * Looks up the controller for the caller's key under the lock. applySessionGravity calls this
     * while already holding the same monitor, which works because JVM monitors are reentrant.
     */
    fun findSessionKey(key: Any?): ControllerHandle? {
        synchronized(first!!) {
            return (second as ArrayMap<Any?, ControllerHandle>)[key]
        }
    }

    /**
     * An empty list returns the shared empty list without taking the lock. Otherwise a new
     * ArrayList is built while holding the list's monitor, the same monitor addFragment uses for
     * writes.
     */
    fun getAddedFragments(): List<HostFragment> {
        val added = first as ArrayList<HostFragment>
        if (added.isEmpty()) {
            return Collections.emptyList()
        }
        synchronized(added) {
            return ArrayList(added)
        }
    }

    fun buildActionViews(
        action: ButtonAction,
        colors: ActionColors,
        isEnabled: Boolean,
    ): RemoteViews {
        // Each action has one cache slot, indexed by its ordinal. A hit needs a stored key that
        // compares equal to the new one for action, colors and enabled state, and that key must
        // carry views. Otherwise new views replace the slot.
        val key = ActionViewsKey(action, colors, isEnabled)
        val cache = fourth as Array<ActionViewsKey?>
        val cached = cache[action.ordinal]
        if (cached != null && cached == key) {
            val cachedViews = cached.views
            if (cachedViews != null) {
                return cachedViews
            }
        }
        val context = first as Context
        val intents = third as NotificationCallback
        // Disabled buttons use the disabled layout and ask the callback for an intent with null
        // instead of the action.
        val layout = if (isEnabled) R.layout.kmp_tor_ui_action_enabled else R.layout.kmp_tor_ui_action_disabled
        val intent = (if (isEnabled) intents.invoke(action) else intents.invoke(null)) as PendingIntent?
        val views = RemoteViews(context.packageName, layout)
        views.setOnClickPendingIntent(R.id.kmp_tor_ui_action, intent)
        val iconSet = second as IconSet
        // Icons are looked up by action ordinal, so the IconSet array must have an entry for every
        // ButtonAction.
        val iconRes = (iconSet.icons as Array<IconRes>)[action.ordinal].id
        val sdkInt = Build.VERSION.SDK_INT
        val icon = Icon.createWithResource(context, iconRes)
        // From API 31 the light and dark colors are applied to the RemoteViews through
        // RemoteViewsTint. Older releases tint the Icon itself with a single color in SRC_IN mode.
        if (sdkInt >= 31) {
            RemoteViewsTint.applyColors(views, colors.lightColor, colors.darkColor)
        } else {
            icon.setTint(colors.color)
            icon.setTintMode(PorterDuff.Mode.SRC_IN)
        }
        views.setImageViewIcon(R.id.kmp_tor_ui_action_image, icon)
        // The views are attached to the key before the key is stored, so the next call with equal
        // arguments returns this same RemoteViews object.
        key.views = views
        cache[action.ordinal] = key
        return views
    }

    /**
     * Picks one relay in this order of preference: a connected inbox relay, any inbox relay, the
     * first hint relay, any connected relay, and finally the empty string. toSet and intersect
     * keep insertion order, so with inbox [a, b] and connected {b, c} it returns b.
     */
    fun resolveRelayFor(pubkey: String): String {
        val inboxRelays = (second as RelayListStore).inboxRelays(pubkey)
        val inbox: Set<String> = inboxRelays?.toSet() ?: emptySet()
        val connected = (first as RelayPool).connectedUrls().toSet()
        val connectedInbox = inbox.intersect(connected)
        if (!connectedInbox.isEmpty()) {
            return connectedInbox.first()
        }
        if (!inbox.isEmpty()) {
            return inbox.first()
        }
        val hints = (third as RelayHintCache).hintRelays(pubkey)
        if (!hints.isEmpty()) {
            return hints.first()
        }
        if (!connected.isEmpty()) {
            return connected.first()
        }
        return ""
    }

    /**
     * Only the map read is locked. The futureManager is returned after the lock is released, so a
     * concurrent removeSession can release it after this method returns.
     */
    fun getSessionInfo(controller: ControllerHandle): SequencedFutures? {
        val record: ControllerRecord?
        synchronized(first!!) {
            record = (third as ArrayMap<ControllerHandle, ControllerRecord>)[controller]
        }
        if (record != null) {
            return record.futureManager
        }
        return null
    }

    fun isConnected(controller: ControllerHandle): Boolean {
        synchronized(first!!) {
            return (third as ArrayMap<ControllerHandle, ControllerRecord>)[controller] != null
        }
    }

    /**
     * Allows a player command only when three checks all pass: the controller's own player
     * commands include it, the session is still reachable through the weak reference, and the
     * player currently offers it. The record is read under the lock and the other checks run
     * outside it.
     */
    fun canRunCommand(controller: ControllerHandle, commandCode: Int): Boolean {
        val record: ControllerRecord?
        synchronized(first!!) {
            record = (third as ArrayMap<ControllerHandle, ControllerRecord>)[controller]
        }
        val session = (fourth as WeakReference<SessionImpl>).get()
        return record != null && record.playerCommands.contains(commandCode) && session != null &&
            session.playerWrapper.availableCommands().contains(commandCode)
    }

    /**
     * Scans the controller's session commands for a matching code. An unknown controller returns
     * false before the non-zero-code argument check runs. Custom commands are matched by
     * containsCommand instead.
     */
    fun canExecuteCommand(controller: ControllerHandle, commandCode: Int): Boolean {
        val record: ControllerRecord?
        synchronized(first!!) {
            record = (third as ArrayMap<ControllerHandle, ControllerRecord>)[controller]
        }
        if (record != null) {
            val sessionCommands = record.sessionCommands
            Checks.checkArgument("Use contains(Command) for custom command", commandCode != 0)
            val iterator = sessionCommands.commands.iterator()
            while (iterator.hasNext()) {
                if ((iterator.next() as SessionCommand).commandCode == commandCode) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Matches a whole SessionCommand through the set's contains, so commands compare by their
     * equality rather than by code alone.
     */
    fun containsCommand(controller: ControllerHandle, command: SessionCommand): Boolean {
        val record: ControllerRecord?
        synchronized(first!!) {
            record = (third as ArrayMap<ControllerHandle, ControllerRecord>)[controller]
        }
        if (record != null) {
            val commands = record.sessionCommands.commands
            if (commands.contains(command)) {
                return true
            }
        }
        return false
    }

    /**
     * Loads receipts.json on the first call and caches the map in fourth; later calls read only
     * the cache. A missing file caches an empty map silently. Any other failure logs a warning and
     * also caches an empty map, so a bad file is not read again until savePublication replaces the
     * cache.
     */
    fun loadReceipts(): List<NotePublicationReceipt> {
        val cached = fourth
        val empty = emptyMap<String, NotePublicationReceipt>()
        if (cached == null) {
            var loaded: Map<String, NotePublicationReceipt>
            try {
                val json = third as Json
                val text = (second as PublicationFiles).readText(File(first as File, "receipts.json"))
                // Keeps the last 100 entries in file order, keyed by eventId. If an id appears
                // twice, the later entry's value is kept at the position of the first occurrence.
                loaded = json.decodeFromString(ListSerializer(NotePublicationReceipt.serializer()), text)
                    .takeLast(100)
                    .associateBy { it.eventId }
            } catch (e: FileNotFoundException) {
                loaded = empty
            } catch (e: Exception) {
                Log.w("NotePublicationStore", "Could not restore publication receipts")
                loaded = empty
            }
            fourth = loaded
        }
        val receipts = fourth
        // Returns a new list of the cached values in insertion order, oldest first.
        return ((receipts ?: empty) as Map<String, NotePublicationReceipt>).values.toList()
    }

    fun addActiveFragment(state: HostFragmentState) {
        val fragment = state.fragment
        val who = fragment.who
        val active = second as HashMap<String, HostFragmentState?>
        // If a non-null state is already stored under the same who, it is kept and the call does
        // nothing. A cleared null slot is filled again.
        if (active[who] != null) {
            return
        }
        active[fragment.who] = state
        if (HostFragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Added fragment to active set $fragment")
        }
    }

    fun removeActiveFragment(state: HostFragmentState) {
        val fragment = state.fragment
        // A retained fragment is first removed from the retained set held in fourth, then its
        // active slot is cleared.
        if (fragment.retainInstance) {
            (fourth as RetainedFragments).removeRetainedFragment(fragment)
        }
        // The who key stays in the map with a null value instead of being removed, which is why
        // the readers skip or report nulls. The log line fires only when a non-null state was
        // actually cleared.
        if ((second as HashMap<String, HostFragmentState?>).put(fragment.who, null) != null &&
            HostFragmentManager.isLoggingEnabled(2)
        ) {
            Log.v("FragmentManager", "Removed fragment from active set $fragment")
        }
    }

    /**
     * Each click wraps the item in a new MenuItemWrapper, while the mode wrapper is reused through
     * getOrCreateActionMode.
     */
    fun onActionItemClicked(mode: SupportMode, item: MenuItem): Boolean {
        return (first as ActionMode.Callback).onActionItemClicked(
            getOrCreateActionMode(mode),
            MenuItemWrapper(second as Context, item as SupportMenuItem),
        )
    }

    fun onCreateActionMode(mode: SupportMode, menu: Menu): Boolean {
        val callback = first as ActionMode.Callback
        val wrapper = getOrCreateActionMode(mode)
        // Menu wrappers are cached in fourth, keyed by the platform menu, so repeated calls for
        // the same menu hand the callback the same wrapper.
        val menus = fourth as SimpleArrayMap<Menu, Menu>
        var wrappedMenu = menus.get(menu)
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(second as Context, menu as SupportMenuBuilder)
            menus.put(menu, wrappedMenu)
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu)
    }

    /** Runs `ifconfig`, collecting its output within a short timeout. */
    fun runIfconfig(): Holder {
        if ("ifconfig".isBlank()) {
            throw IOException("command cannot be blank")
        }
        val workingDirectory = ProcessDefaults.directory
        // The cap for each output stream is the smaller value when Platform.current is set and the
        // larger one otherwise. Either stream passing its cap ends the wait early.
        val maxBuffer: Int = if (Platform.current != null) 5120000 else 1073741823
        // The total budget is 250 ms: 100 ms of initial sleep, then up to 150 ms of polling.
        val timeout = 250.toDuration(DurationUnit.MILLISECONDS)
        val options = OutputOptions(maxBuffer, timeout, false)
        val stdio = (fourth as StdioBuilder).build(options)
        val args = Snapshots.copyList(first as ArrayList<*>)
        val environment = Snapshots.copyMap((third as ProcessSpawner).environment())
        val spawner = third as ProcessSpawner
        val destroySignal = second as Signal
        // The process gets the argument list from first, the environment from the spawner in
        // third, the stdio built from fourth and the destroy signal from second.
        val process = spawner.spawn("ifconfig", args, environment, stdio, destroySignal)
        val stdout = BufferedFeed(maxBuffer)
        val stderr = BufferedFeed(maxBuffer)
        var exitCode: Int? = null
        try {
            process.attachStdout(stdout)
            process.attachStderr(stderr)
            try {
                // An interrupt during this first sleep is swallowed. Interrupts while polling
                // below become an IOException.
                Thread.sleep(100.toDuration(DurationUnit.MILLISECONDS).inWholeMilliseconds)
            } catch (e: InterruptedException) {
            }
            // waitLimit is 250 ms minus the 100 ms already slept, which is 150 ms. The loop polls
            // the exit code and sleeps min(remaining ms + 1, 100) ms, so about 100 ms first and
            // about 51 ms next, until the process exits or the budget runs out.
            val waitLimit = options.timeout - 100.toDuration(DurationUnit.MILLISECONDS)
            val startMark = TimeSource.Monotonic.markNow()
            var remainingNanos = waitLimit.inWholeNanoseconds
            do {
                exitCode = process.exitCodeOrNull()
                if (exitCode != null) {
                    break
                }
                if (remainingNanos > 0L) {
                    val pause = Math.min(
                        (remainingNanos.toDuration(DurationUnit.NANOSECONDS).inWholeMilliseconds + 1L).toDouble(),
                        100.0,
                    ).toLong().toDuration(DurationUnit.MILLISECONDS)
                    // A feed over its cap throws IllegalStateException. The catch below leaves
                    // exitCode null and stops waiting.
                    if (stdout.exceeded || stderr.exceeded) {
                        throw IllegalStateException()
                    }
                    Thread.sleep(pause.inWholeMilliseconds)
                }
                remainingNanos = (waitLimit - startMark.elapsedNow()).inWholeNanoseconds
            } while (remainingNanos > 0L)
        } catch (e: IllegalStateException) {
            exitCode = null
        } catch (e: InterruptedException) {
            throw IOException("Underlying thread interrupted", e)
        } finally {
            // The process is destroyed on every path, even after a normal exit. A failure to
            // destroy is reported through onError rather than thrown.
            try {
                process.destroy()
            } catch (e: Throwable) {
                process.onError("destroy", e)
            }
        }
        // After destroy, waits in 5 ms steps for each started stream reader to finish, then reads
        // the final exit code from the process.
        val finalExitCode: Int = try {
            if (!process.isDestroyed) {
                throw IllegalStateException("Process.destroy must be called before an OutputFeed.Waiter can be created")
            }
            while (process.stdoutStarted && !process.stdoutDone) {
                Thread.sleep(5.toDuration(DurationUnit.MILLISECONDS).inWholeMilliseconds)
            }
            if (!process.isDestroyed) {
                throw IllegalStateException("Process.destroy must be called before an OutputFeed.Waiter can be created")
            }
            while (process.stderrStarted && !process.stderrDone) {
                Thread.sleep(5.toDuration(DurationUnit.MILLISECONDS).inWholeMilliseconds)
            }
            process.exitCode()
        } catch (e: InterruptedException) {
            throw IOException("Underlying thread interrupted", e)
        }
        // An exceeded buffer is reported in preference to a timeout. A null exitCode with both
        // buffers within their caps means the wait ran out.
        val error: String? = if (!stdout.exceeded && !stderr.exceeded) {
            if (exitCode == null) "waitFor timed out" else null
        } else {
            "maxBuffer[" + options.maxBuffer + "] exceeded"
        }
        val output = stdout.text()
        stderr.text()
        val pid = process.pid()
        // The ProcessInfo carries the exit code read after destroy, which can be set even when
        // exitCode stayed null during polling.
        val info = ProcessInfo(pid, finalExitCode, process.command, process.args, process.stdio, process.destroySignal)
        return Holder(output, error, info, 29)
    }

    /**
     * Publishes the event through the pool, then sends it directly to those of the target's inbox
     * relays that are not among the connected URLs. A target without an inbox list gets only the
     * pool publish.
     */
    fun broadcastToTarget(eventMsg: String, targetPubkey: String) {
        val targets: Collection<String> = listOf(targetPubkey)
        val relayPool = first as RelayPool
        relayPool.publishEvent(eventMsg)
        if (!targets.isEmpty()) {
            // The connected set is read after publishEvent, and no relay in it gets a direct send.
            val alreadyOpen = relayPool.connectedUrls().toSet()
            val inboxRelays = LinkedHashSet<String>()
            for (pubkey in targets.toSet()) {
                val relays = (second as RelayListStore).inboxRelays(pubkey) ?: continue
                inboxRelays.addAll(relays)
            }
            for (relay in inboxRelays) {
                if (!alreadyOpen.contains(relay)) {
                    relayPool.sendToRelay(relay, eventMsg)
                }
            }
        }
    }

    @Throws(GeneralSecurityException::class)
    fun registerKeyParser(parser: KeyParser) {
        // Parsers are indexed by the key record class and the parser's object identifier.
        // Registering an equal parser again does nothing, while a different parser under the same
        // index throws. Equality is checked in both directions, so one-sided equals cannot pass.
        val index = ParserIndex(KeySerializationRecord::class.java, parser.objectIdentifier)
        val parsers = second as HashMap<ParserIndex, KeyParser>
        if (parsers.containsKey(index)) {
            val existing = parsers[index]!!
            if (existing != parser || parser != existing) {
                val message = "Attempt to register non-equal parser for already existing object of type: $index"
                throw GeneralSecurityException(message)
            }
            return
        }
        parsers[index] = parser
    }

    @Throws(GeneralSecurityException::class)
    fun registerKeySerializer(serializer: KeySerializer) {
        // Serializers are indexed by key class and record class, with the same rule: an equal
        // repeat is ignored and a non-equal one throws.
        val index = SerializerIndex(serializer.keyClass, KeySerializationRecord::class.java)
        val serializers = first as HashMap<SerializerIndex, KeySerializer>
        if (serializers.containsKey(index)) {
            val existing = serializers[index]!!
            if (existing != serializer || serializer != existing) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal serializer for already existing object of type: $index",
                )
            }
            return
        }
        serializers[index] = serializer
    }

    @Throws(GeneralSecurityException::class)
    fun registerParametersParser(parser: ParametersParser) {
        // Parameters parsers go into the map in fourth under the same duplicate rule as key
        // parsers.
        val index = ParserIndex(ParametersSerializationRecord::class.java, parser.objectIdentifier)
        val parsers = fourth as HashMap<ParserIndex, ParametersParser>
        if (parsers.containsKey(index)) {
            val existing = parsers[index]!!
            if (existing != parser || parser != existing) {
                val message = "Attempt to register non-equal parser for already existing object of type: $index"
                throw GeneralSecurityException(message)
            }
            return
        }
        parsers[index] = parser
    }

    @Throws(GeneralSecurityException::class)
    fun registerParametersSerializer(serializer: ParametersSerializer) {
        // Parameters serializers go into the map in third, indexed by parameters class, with the
        // same duplicate rule.
        val index = SerializerIndex(serializer.parametersClass, ParametersSerializationRecord::class.java)
        val serializers = third as HashMap<SerializerIndex, ParametersSerializer>
        if (serializers.containsKey(index)) {
            val existing = serializers[index]!!
            if (existing != serializer || serializer != existing) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal serializer for already existing object of type: $index",
                )
            }
            return
        }
        serializers[index] = serializer
    }

    fun removeSession(controller: ControllerHandle) {
        val record: ControllerRecord
        // Both maps change together inside one locked block. A controller without a record returns
        // at once.
        synchronized(first!!) {
            record = (third as ArrayMap<ControllerHandle, ControllerRecord>).remove(controller) ?: return
            (second as ArrayMap<Any?, ControllerHandle>).remove(record.key)
        }
        // The futures are released and the session task is posted after the lock is released. The
        // task is skipped when the weak reference has cleared or the session is already released.
        record.futureManager.release()
        val session = (fourth as WeakReference<SessionImpl>).get()
        if (session != null && !session.isReleased()) {
            MediaUtil.postOrRun(session.handler, SessionTask(session, controller, 0))
        }
    }

    fun deleteConfirmed(eventId: String) {
        // Only ids of exactly 64 lowercase hex characters pass, so the id can go straight into a
        // file name in deletePayload. An uppercase or 63-character id throws
        // IllegalArgumentException before any file is touched.
        if (!Regex("[0-9a-f]{64}").matches(eventId)) {
            throw IllegalArgumentException("Invalid event ID")
        }
        deletePayload(eventId)
    }

    fun requestMissingRelayLists(subId: String, pubkeys: List<String>): String? {
        // Requests a kind 10002 filter only for pubkeys the store reports as lacking a relay list.
        // With 10 pubkeys and 7 cached, 3 are requested in author chunks by sendFilteredRequests.
        // Returns null without sending when none are missing.
        val missing = (second as RelayListStore).missingRelayLists(pubkeys)
        val total = pubkeys.size
        val cached = pubkeys.size - missing.size
        val missingCount = missing.size
        Log.d("OutboxRouter", "requestMissingRelayLists: $total total, $cached cached, $missingCount missing")
        if (missing.isEmpty()) {
            return null
        }
        sendFilteredRequests(subId, missing, listOf(RelayFilter(kinds = listOf(10002))), false)
        return subId
    }

    fun requestRelayListsAndProfiles(pubkeys: List<String>, profiles: ProfileCache, subId: String): String? {
        val store = second as RelayListStore
        val missingRelayLists = store.missingRelayLists(pubkeys)
        val missingProfiles = ArrayList<String>()
        for (pubkey in pubkeys) {
            if (!profiles.hasProfile(pubkey)) {
                missingProfiles.add(pubkey)
            }
        }
        // The relay-list fetch is skipped only when no lists are missing and the store reports
        // itself fresh. In that case only the missing profiles are requested, with kind 0.
        if (missingRelayLists.isEmpty() && store.isFresh()) {
            Log.d(
                "OutboxRouter",
                "requestRelayListsAndProfiles: relay lists fresh, skipping kind 10002 \u2014 fetching " +
                    missingProfiles.size + " missing profiles only",
            )
            if (!missingProfiles.isEmpty()) {
                sendFilteredRequests(subId, missingProfiles, listOf(RelayFilter(kinds = listOf(0))), false)
                return subId
            }
        } else {
            // Otherwise both sets are merged without duplicates and fetched with one filter for
            // kinds 0 and 10002. Lists missing for A and profiles missing for A and C give a
            // request for A and C, each with both kinds.
            val toFetch = (missingRelayLists + missingProfiles).distinct()
            val total = pubkeys.size
            val missingLists = missingRelayLists.size
            val missingProfileCount = missingProfiles.size
            val unique = toFetch.size
            Log.d(
                "OutboxRouter",
                "requestRelayListsAndProfiles: $total total, $missingLists missing relay lists, " +
                    "$missingProfileCount missing profiles, $unique unique to fetch",
            )
            if (!toFetch.isEmpty()) {
                sendFilteredRequests(subId, toFetch, listOf(RelayFilter(kinds = listOf(0, 10002))), false)
                return subId
            }
        }
        // Null means nothing was sent, including when the store is stale but nothing is missing.
        return null
    }

    override fun durationNanos(
        initial: AnimationVector,
        target: AnimationVector,
        initialVelocity: AnimationVector,
    ): Long {
        // The vector animation lasts as long as its slowest component. Each component's animation
        // from first reports its own duration for its components, and the largest one is returned.
        var maxDuration = 0L
        for (index in android.support.v4.media.session.b_2.h(0, initial.size())) {
            maxDuration = Math.max(
                maxDuration,
                (first as FloatAnimations).get(index)
                    .durationNanos(initial.get(index), target.get(index), initialVelocity.get(index)),
            )
        }
        return maxDuration
    }

    fun savePublication(publication: NotePublication) {
        val json = third as Json
        val files = second as PublicationFiles
        val directory = first as File
        val event = publication.event
        val eventId = event.id
        val key = event.id
        // The id is checked as 64 lowercase hex characters before it appears in any file name.
        if (!Regex("[0-9a-f]{64}").matches(eventId)) {
            throw IllegalArgumentException("Invalid event ID")
        }
        // The directory is created on demand. If creation fails, the method stops before any
        // write.
        if (!directory.isDirectory && !directory.mkdirs()) {
            throw IOException("Could not create publication storage")
        }
        // A publication accepted by at least one relay becomes a receipt and its pending payload
        // is deleted. Otherwise the whole publication is written as a payload file.
        if (publication.acceptedCount() > 0) {
            // loadReceipts fills the cache first, so the merge below starts from what is on disk.
            loadReceipts()
            val cached = fourth
            // The id is removed before it is added again, because putting an existing key into a
            // linked map keeps its old position; removing it moves the entry to the newest end.
            // With 100 receipts stored, a new id makes 101 and takeLast drops the oldest.
            val others = (if (cached == null) emptyMap() else cached as Map<String, NotePublicationReceipt>) - key
            val receipt = NotePublicationReceipt(event.id, publication.relayUrls, publication.publishedAt)
            val kept = (others + (key to receipt)).entries.toList()
                .takeLast(100)
                .associate { it.key to it.value }
            val receiptFile = File(directory, "receipts.json")
            val receipts = kept.values.toList()
            // The file is written before the cache is updated, so a failed write leaves the cache
            // matching the previous file.
            files.writeAtomically(
                receiptFile,
                json.encodeToString(ListSerializer(NotePublicationReceipt.serializer()), receipts),
            )
            fourth = kept
            // The payload is deleted last. If that throws, the receipt has already been saved.
            deletePayload(key)
            return
        }
        val file = File(directory, "$key.json")
        // The storage limit is checked only when a new payload file would be created, never when
        // an existing payload is rewritten.
        if (!file.exists()) {
            pruneRecoveryStorage()
        }
        files.writeAtomically(file, json.encodeToString(NotePublication.serializer(), publication))
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    override fun initialize(header: ByteBuffer, aad: ByteArray) {
        // The header must be exactly headerLength bytes, and its first byte must repeat that
        // length. Either mismatch rejects the stream before any key work.
        if (header.remaining() != (fourth as StreamingParams).headerLength()) {
            throw InvalidAlgorithmParameterException("Invalid header length")
        }
        if (header.get().toInt() != (fourth as StreamingParams).headerLength()) {
            throw GeneralSecurityException("Invalid ciphertext")
        }
        // third receives the 7 bytes that follow the salt. decryptSegment passes them, together
        // with each segment number, to build that segment's GCM parameters.
        third = ByteArray(7)
        val salt = ByteArray((fourth as StreamingParams).keySizeInBytes)
        header.get(salt)
        header.get(third as ByteArray)
        val params = fourth as StreamingParams
        val hkdfAlgorithm = params.hkdfAlgorithm
        // Derives keySizeInBytes of key material from the input key, this header's salt and aad,
        // using the configured HKDF algorithm.
        val keyBytes = KeyDerivation.derive(params.inputKey, salt, hkdfAlgorithm, aad, params.keySizeInBytes)
        first = SecretKeySpec(keyBytes, "AES")
        // The GCM cipher is created once here and re-initialised for each segment in
        // decryptSegment, which is why both methods are synchronized.
        second = CipherEngines.CIPHER.engine.getInstance("AES/GCM/NoPadding") as Cipher
    }

    fun sendFilteredRequests(
        subscriptionId: String,
        authorNrelayHexList: List<String>,
        filters: List<RelayFilter>,
        useIndexerBudget: Boolean,
    ) {
        // Authors are split into chunks of 200, and every chunk is paired with every filter. For
        // example, 450 authors and two filters give chunks of 200, 200 and 50, which makes six
        // filters in one REQ.
        val chunks = authorNrelayHexList.chunked(200)
        val allFilters = ArrayList<RelayFilter>()
        for (chunk in chunks) {
            for (filter in filters) {
                var chunked = filter.copy(authors = chunk)
                // With the indexer budget, each filter's limit equals its chunk size, so 50 for
                // the last chunk above. Otherwise the filter's own limit is kept.
                if (useIndexerBudget) {
                    chunked = chunked.copy(limit = chunk.size)
                }
                allFilters.add(chunked)
            }
        }
        val reqJson: String
        // One filter goes through singleFilter; several share one REQ under the same subscription
        // id. The message goes to the pool's sendRequest, not to chosen relays.
        if (allFilters.size == 1) {
            val filter = allFilters[0]
            val elements = ArrayList<JsonElement>()
            RequestJson.addHeader("REQ", "element", elements, subscriptionId, "element")
            reqJson = RequestJson.singleFilter(filter, elements, elements)
        } else {
            val elements = ArrayList<JsonElement>()
            RequestJson.addHeader("REQ", "element", elements, subscriptionId, "element")
            for (filter in allFilters) {
                elements.add(filter.toJson())
            }
            reqJson = RequestJson.joinElements(elements)
        }
        (first as RelayPool).sendRequest(reqJson)
    }

    /** Decodes a PGS subtitle sample into bitmap cues. */
    override fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: Sink) {
        val cueBuilder = third as PgsCueState
        val buffer = first as ByteReader
        // The reader is limited to offset + length, so bytes beyond this sample are never read
        // even if data is larger.
        buffer.reset(offset + length, data)
        buffer.setPosition(offset)
        val inflated = second as ByteReader
        // When the first byte is 120, the sample is inflated into the second reader using an
        // Inflater created once and kept in fourth. If inflate reports failure, the original bytes
        // are parsed unchanged.
        if (buffer.bytesLeft() > 0 && (buffer.data[buffer.position].toInt() and 0xff) == 120) {
            if (fourth as Inflater? == null) {
                fourth = Inflater()
            }
            if (MediaUtil.inflate(buffer, inflated, fourth as Inflater)) {
                val inflatedData = inflated.data
                buffer.reset(inflated.limit, inflatedData)
            }
        }
        // Cue state is cleared at the start of every sample, so no section carries over from a
        // previous call.
        cueBuilder.planeWidth = 0
        val colors = cueBuilder.colors
        val bitmapData = cueBuilder.bitmapData
        cueBuilder.planeHeight = 0
        cueBuilder.bitmapX = 0
        cueBuilder.bitmapY = 0
        cueBuilder.bitmapWidth = 0
        cueBuilder.bitmapHeight = 0
        bitmapData.resetTo(0)
        cueBuilder.colorsSet = false
        val cues = ArrayList<SubtitleCue>()
        // Each section is a 1-byte type and a 2-byte length followed by its body. Fewer than 3
        // remaining bytes ends parsing.
        while (buffer.bytesLeft() >= 3) {
            val limit = buffer.limit
            val sectionType = buffer.readUnsignedByte()
            val sectionLength = buffer.readUnsignedShort()
            val nextSection = buffer.position + sectionLength
            var cue: SubtitleCue?
            if (nextSection > limit) {
                buffer.setPosition(limit)
                cue = null
            } else {
                // Type 128 closes the current set and may produce a cue. The other types only fill
                // cueBuilder.
                if (sectionType != 128) {
                    when (sectionType) {
                        // Palette definition
                        20 -> if (sectionLength % 5 == 2) {
                            // A palette body is 2 header bytes plus 5 bytes per entry, hence the
                            // length % 5 == 2 check; a 12-byte section holds 2 entries. The
                            // palette is zeroed first, so indices that are not listed read as 0.
                            buffer.skipBytes(2)
                            Arrays.fill(colors, 0)
                            val entryCount = sectionLength / 5
                            for (entry in 0 until entryCount) {
                                val entryId = buffer.readUnsignedByte()
                                val luma = buffer.readUnsignedByte()
                                val chromaRed = buffer.readUnsignedByte()
                                val chromaBlue = buffer.readUnsignedByte()
                                val alpha = buffer.readUnsignedByte()
                                val y = luma.toDouble()
                                val cr = (chromaRed - 128).toDouble()
                                val cb = (chromaBlue - 128).toDouble()
                                // Converts YCrCb with chroma centred on 128: R = Y + 1.402 Cr, G =
                                // Y − 0.34414 Cb − 0.71414 Cr, B = Y + 1.772 Cb, each clamped to
                                // 0..255. For example, Y, Cr and Cb all 128 with alpha 255 give
                                // 0xFF808080.
                                colors[entryId] = (MediaUtil.constrainValue((1.402 * cr + y).toInt(), 0, 255) shl 16) or
                                    (alpha shl 24) or
                                    (MediaUtil.constrainValue((y - 0.34414 * cb - cr * 0.71414).toInt(), 0, 255) shl 8) or
                                    MediaUtil.constrainValue((cb * 1.772 + y).toInt(), 0, 255)
                            }
                            // Only a palette section with a valid length marks the colors as set,
                            // and the 128 section requires that flag.
                            cueBuilder.colorsSet = true
                        }
                        // Bitmap data
                        21 -> if (sectionLength >= 4) {
                            // Skips 3 bytes. The 0x80 bit of the next byte marks the first
                            // fragment of an object, which carries the size.
                            buffer.skipBytes(3)
                            val isBaseSection = (0x80 and buffer.readUnsignedByte()) != 0
                            var remaining = sectionLength - 4
                            var valid = true
                            if (isBaseSection) {
                                if (remaining < 7) {
                                    valid = false
                                } else {
                                    // The first fragment holds a 24-bit data length that includes
                                    // the 4 bytes of width and height, so 4 is subtracted. Its
                                    // payload starts 11 bytes into the section (4 + 3 + 4); a
                                    // continuation's payload starts 4 bytes in.
                                    var totalLength = buffer.readUnsignedInt24()
                                    if (totalLength < 4) {
                                        valid = false
                                    } else {
                                        cueBuilder.bitmapWidth = buffer.readUnsignedShort()
                                        cueBuilder.bitmapHeight = buffer.readUnsignedShort()
                                        totalLength -= 4
                                        bitmapData.resetTo(totalLength)
                                        remaining = sectionLength - 11
                                    }
                                }
                            }
                            if (valid) {
                                val position = bitmapData.position
                                val dataLimit = bitmapData.limit
                                // Fragments are appended at bitmapData's position and never past
                                // its limit. A fragment that overruns is cut: 300 remaining bytes
                                // with room for 120 copies 120.
                                if (position < dataLimit && remaining > 0) {
                                    val count = Math.min(remaining, dataLimit - position)
                                    buffer.readBytes(position, count, bitmapData.data)
                                    bitmapData.setPosition(position + count)
                                }
                            }
                        }
                        // Presentation composition
                        22 -> if (sectionLength >= 19) {
                            // Reads the plane size, skips 11 bytes, then reads the bitmap's
                            // position on the plane. Sections shorter than 19 bytes are ignored.
                            cueBuilder.planeWidth = buffer.readUnsignedShort()
                            cueBuilder.planeHeight = buffer.readUnsignedShort()
                            buffer.skipBytes(11)
                            cueBuilder.bitmapX = buffer.readUnsignedShort()
                            cueBuilder.bitmapY = buffer.readUnsignedShort()
                        }
                        else -> {
                        }
                    }
                    cue = null
                } else {
                    // A cue is built only when the plane and bitmap sizes are non-zero, the
                    // palette is set, and the bitmap data has been filled exactly to its declared
                    // length.
                    if (cueBuilder.planeWidth != 0 && cueBuilder.planeHeight != 0 && cueBuilder.bitmapWidth != 0 &&
                        cueBuilder.bitmapHeight != 0 && bitmapData.limit != 0 &&
                        bitmapData.position == bitmapData.limit && cueBuilder.colorsSet
                    ) {
                        bitmapData.setPosition(0)
                        val pixelCount = cueBuilder.bitmapWidth * cueBuilder.bitmapHeight
                        val argb = IntArray(pixelCount)
                        var index = 0
                        while (index < pixelCount) {
                            // In the run-length data, a non-zero byte is one pixel of that palette
                            // color. A zero byte is followed by a flags byte: 0 ends a line
                            // without advancing, bit 0x40 selects a 14-bit length using the next
                            // byte instead of a 6-bit one, and bit 0x80 means a color index
                            // follows instead of using entry 0.
                            val colorIndex = bitmapData.readUnsignedByte()
                            val nextIndex: Int
                            if (colorIndex != 0) {
                                nextIndex = index + 1
                                argb[index] = colors[colorIndex]
                            } else {
                                val switchBits = bitmapData.readUnsignedByte()
                                if (switchBits == 0) {
                                    continue
                                }
                                // For example, 00 4A 05 gives ((0x4A & 0x3F) << 8) | 5 = 2565
                                // pixels of colors[0], and 00 83 07 gives 3 pixels of colors[7].
                                val runLength = if ((switchBits and 0x40) == 0) {
                                    switchBits and 0x3f
                                } else {
                                    ((switchBits and 0x3f) shl 8) or bitmapData.readUnsignedByte()
                                }
                                val color = if ((switchBits and 0x80) == 0) colors[0] else colors[bitmapData.readUnsignedByte()]
                                nextIndex = runLength + index
                                Arrays.fill(argb, index, nextIndex, color)
                            }
                            index = nextIndex
                        }
                        // Position and size are stored as fractions of the plane. A 960×120 bitmap
                        // at (480, 900) on a 1920×1080 plane gives x 0.25, y about 0.833, width
                        // 0.5 and height about 0.111.
                        val bitmap = Bitmap.createBitmap(argb, cueBuilder.bitmapWidth, cueBuilder.bitmapHeight, Bitmap.Config.ARGB_8888)
                        val bitmapX = cueBuilder.bitmapX.toFloat()
                        val planeWidth = cueBuilder.planeWidth.toFloat()
                        val bitmapY = cueBuilder.bitmapY.toFloat()
                        val planeHeight = cueBuilder.planeHeight.toFloat()
                        val widthFraction = cueBuilder.bitmapWidth / planeWidth
                        val heightFraction = cueBuilder.bitmapHeight / planeHeight
                        cue = SubtitleCue(
                            null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0,
                            Int.MIN_VALUE, -3.4028235E38f, widthFraction, heightFraction, false, -16777216,
                            Int.MIN_VALUE, 0.0f,
                        )
                    } else {
                        cue = null
                    }
                    // The state is cleared after every 128 section, whether or not a cue was
                    // built, so the next set starts empty.
                    cueBuilder.planeWidth = 0
                    cueBuilder.planeHeight = 0
                    cueBuilder.bitmapX = 0
                    cueBuilder.bitmapY = 0
                    cueBuilder.bitmapWidth = 0
                    cueBuilder.bitmapHeight = 0
                    bitmapData.resetTo(0)
                    cueBuilder.colorsSet = false
                }
                // The reader always moves to the declared end of the section, however much the
                // handler read, so the next header is read at the right place.
                buffer.setPosition(nextSection)
            }
            if (cue != null) {
                cues.add(cue)
            }
        }
        // All cues from this sample are emitted together; the list is empty when no set was
        // complete.
        output.accept(TimedCues(cues, -9223372036854775807L, -9223372036854775807L))
    }

    /**
     * Subscribes the filters on each author's outbox relays, routes authors
     * without usable relays via the scoreboard or a few pool relays, and
     * also queries the indexer relays.
     */
    fun subscribeByAuthors(
        subId: String,
        authors: List<String>,
        filters: Array<RelayFilter>,
        indexerRelays: List<String>,
        excludedRelays: LinkedHashSet<String>,
    ): LinkedHashSet<String> {
        // subscribe returns no accept result, so every relay the REQ goes to is counted.
        val targeted = LinkedHashSet<String>()
        val filterList = filters.toList()
        // Only relays in the pool count as usable outbox relays. The pool URLs are read once for
        // the whole call.
        val poolUrls = (first as RelayPool).poolUrls().toSet()
        Log.d("RLC", "[OutboxRouter] poolUrls=" + poolUrls.size + ", connectedCount=" + (first as RelayPool).connectedCount.value)
        val authorsByRelay = LinkedHashMap<String, MutableSet<String>>()
        val fallbackAuthors = ArrayList<String>()
        val unknownAuthors = ArrayList<String>()
        // An author goes to fallbackAuthors when it has no outbox list, or when every listed relay
        // is excluded or outside the pool.
        for (author in authors) {
            val relays = (second as RelayListStore).outboxRelays(author)
            if (relays != null) {
                val usable = ArrayList<String>()
                for (relay in relays) {
                    if (!excludedRelays.contains(relay) && poolUrls.contains(relay)) {
                        usable.add(relay)
                    }
                }
                if (!usable.isEmpty()) {
                    for (relay in usable) {
                        authorsByRelay.getOrPut(relay) { LinkedHashSet() }.add(author)
                    }
                } else {
                    fallbackAuthors.add(author)
                }
                continue
            }
            fallbackAuthors.add(author)
        }
        if (!fallbackAuthors.isEmpty()) {
            val scoreboard = fourth as RelayScoreboard
            // Scoreboard routing runs while holding the scoreboard's monitor. With no relay stats
            // at all it yields an empty map, and every fallback author becomes unknown.
            val routed: Map<String, MutableList<String>> = synchronized(scoreboard) {
                if (scoreboard.relayStats.isEmpty()) {
                    emptyMap()
                } else {
                    val byRelay = LinkedHashMap<String, MutableList<String>>()
                    // For each author, confirmed relays take priority over hinted ones. An author
                    // with neither is grouped under the empty-string key, which marks it as
                    // unknown below.
                    for (author in fallbackAuthors) {
                        val confirmed = scoreboard.authorRelays[author] as Set<String>?
                        if (confirmed != null && !confirmed.isEmpty()) {
                            for (relay in confirmed) {
                                byRelay.getOrPut(relay) { ArrayList() }.add(author)
                            }
                            continue
                        }
                        val hinted = scoreboard.hintedRelays[author] as Set<String>?
                        if (hinted != null && !hinted.isEmpty()) {
                            for (relay in hinted) {
                                byRelay.getOrPut(relay) { ArrayList() }.add(author)
                            }
                            continue
                        }
                        byRelay.getOrPut("") { ArrayList() }.add(author)
                    }
                    byRelay
                }
            }
            if (!routed.isEmpty()) {
                for ((relay, routedAuthors) in routed) {
                    // Entries under the empty key become unknown authors. Scoreboard relays that
                    // are excluded are dropped instead of being added.
                    if (relay.length == 0) {
                        unknownAuthors.addAll(routedAuthors)
                        continue
                    }
                    if (!excludedRelays.contains(relay)) {
                        authorsByRelay.getOrPut(relay) { LinkedHashSet() }.addAll(routedAuthors)
                    }
                }
            } else {
                unknownAuthors.addAll(fallbackAuthors)
            }
            if (!unknownAuthors.isEmpty()) {
                val scores = (fourth as RelayScoreboard).relayScores()
                val bootstrapUrls = (first as RelayPool).bootstrapUrls
                var chosen: List<String>
                // Unknown authors go to pool relays that are bootstrap URLs with a score of at
                // least 10. If none qualify, they go to the first two pool bootstrap URLs. With no
                // bootstrap URLs at all, they go to the first five pool URLs. For example, pool
                // [a, b, c], bootstrap {a, c} and scores a=12, c=3 give [a].
                if (!bootstrapUrls.isEmpty()) {
                    val trusted = ArrayList<String>()
                    chosen = trusted
                    for (url in poolUrls) {
                        val isTrusted = if (bootstrapUrls.contains(url)) {
                            // A bootstrap relay missing from the score map counts as score 0.
                            val score = scores[url] as Int?
                            (score ?: 0) >= 10
                        } else {
                            false
                        }
                        if (isTrusted) {
                            trusted.add(url)
                        }
                    }
                    if (trusted.isEmpty()) {
                        val candidates = ArrayList<String>()
                        for (url in poolUrls) {
                            if (bootstrapUrls.contains(url)) {
                                candidates.add(url)
                            }
                        }
                        chosen = candidates.take(2)
                    }
                } else {
                    chosen = poolUrls.take(5)
                }
                for (relay in chosen) {
                    authorsByRelay.getOrPut(relay) { LinkedHashSet() }.addAll(unknownAuthors)
                }
            }
        }
        for ((relay, relayAuthors) in authorsByRelay) {
            // Each relay gets one REQ: its authors are chunked by 200 and crossed with every
            // filter, as in sendFilteredRequests but without a limit override.
            val chunks = relayAuthors.toList().chunked(200)
            val chunkFilters = ArrayList<RelayFilter>()
            for (chunk in chunks) {
                for (filter in filterList) {
                    chunkFilters.add(filter.copy(authors = chunk))
                }
            }
            val message: String
            if (chunkFilters.size == 1) {
                val filter = chunkFilters[0]
                val elements = ArrayList<JsonElement>()
                RequestJson.addHeader("REQ", "element", elements, subId, "element")
                message = RequestJson.singleFilter(filter, elements, elements)
            } else {
                val elements = ArrayList<JsonElement>()
                RequestJson.addHeader("REQ", "element", elements, subId, "element")
                for (filter in chunkFilters) {
                    elements.add(filter.toJson())
                }
                message = RequestJson.joinElements(elements)
            }
            (first as RelayPool).subscribe(relay, message)
            targeted.add(relay)
        }
        // Indexers receive every author, including authors already routed elsewhere, unless the
        // indexer is excluded. An empty author list sends nothing to them.
        if (!indexerRelays.isEmpty() && !authors.isEmpty()) {
            val chunks = authors.chunked(200)
            val chunkFilters = ArrayList<RelayFilter>()
            for (chunk in chunks) {
                for (filter in filterList) {
                    chunkFilters.add(filter.copy(authors = chunk))
                }
            }
            val message: String
            if (chunkFilters.size == 1) {
                val filter = chunkFilters[0]
                val elements = ArrayList<JsonElement>()
                RequestJson.addHeader("REQ", "element", elements, subId, "element")
                message = RequestJson.singleFilter(filter, elements, elements)
            } else {
                val elements = ArrayList<JsonElement>()
                RequestJson.addHeader("REQ", "element", elements, subId, "element")
                for (filter in chunkFilters) {
                    elements.add(filter.toJson())
                }
                message = RequestJson.joinElements(elements)
            }
            for (relay in indexerRelays) {
                if (!excludedRelays.contains(relay)) {
                    (first as RelayPool).subscribe(relay, message)
                    targeted.add(relay)
                }
            }
        }
        // Counts the fallback authors that found a relay through the scoreboard; 10 fallback
        // authors with 4 unknown give 6.
        val scoreboardRouted = fallbackAuthors.size - unknownAuthors.size
        val authorCount = authors.size
        val relayCount = authorsByRelay.size
        val fallbackCount = fallbackAuthors.size
        val unknownCount = unknownAuthors.size
        val indexerCount = indexerRelays.size
        Log.d(
            "RLC",
            "[OutboxRouter] subscribeByAuthors(" + subId + "): " + authorCount + " authors \u2192 " +
                relayCount + " pool relays targeted, " + fallbackCount + " fallback authors (" +
                scoreboardRouted + " scoreboard-routed, " + unknownCount + " truly-unknown), " +
                indexerCount + " indexers",
        )
        return targeted
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    override fun decryptSegment(ciphertext: ByteBuffer, segmentNr: Int, lastSegment: Boolean, plaintext: ByteBuffer) {
        // Depends on initialize for the key, the cipher and the 7 header bytes. Each segment
        // re-initialises the shared cipher in decrypt mode (2) with parameters built from the
        // segment number and the last-segment flag, then decrypts the whole segment in one
        // doFinal.
        val spec: GCMParameterSpec = StreamingParams.paramsForSegment(segmentNr, third as ByteArray, lastSegment)
        (second as Cipher).init(2, first as SecretKeySpec, spec)
        (second as Cipher).doFinal(ciphertext, plaintext)
    }

    fun applySessionGravity(
        key: Any?,
        controller: ControllerHandle,
        sessionCommands: SessionCommandSet,
        playerCommands: PlayerCommands,
    ) {
        // Registers a controller for a new key. For a key that is already registered, it only
        // replaces the two command sets on the existing record, keeping its futures and queue; the
        // controller argument is not used in that case.
        synchronized(first!!) {
            val existing = findSessionKey(key)
            if (existing == null) {
                (second as ArrayMap<Any?, ControllerHandle>)[key] = controller
                (third as ArrayMap<ControllerHandle, ControllerRecord>)[controller] =
                    ControllerRecord(key, SequencedFutures(), sessionCommands, playerCommands)
            } else {
                val record = (third as ArrayMap<ControllerHandle, ControllerRecord>)[existing]
                Checks.checkNotNull(record)
                record!!.sessionCommands = sessionCommands
                record.playerCommands = playerCommands
            }
        }
    }

    fun sendToInboxRelays(subId: String, pubkey: String, filters: List<RelayFilter>) {
        val sent = LinkedHashSet<String>()
        val inboxRelays = (second as RelayListStore).inboxRelays(pubkey)
        // Targets the pubkey's inbox relays, or its hint relays when it has no inbox list or an
        // empty one. With neither, nothing is sent.
        val targets: List<String> = if (inboxRelays == null || inboxRelays.isEmpty()) {
            val hints = (third as RelayHintCache).hintRelays(pubkey)
            if (hints.isEmpty()) emptyList() else hints.toList()
        } else {
            inboxRelays
        }
        if (!targets.isEmpty()) {
            val message: String
            if (filters.size == 1) {
                val filter = filters[0]
                val elements = ArrayList<JsonElement>()
                RequestJson.addHeader("REQ", "element", elements, subId, "element")
                message = RequestJson.singleFilter(filter, elements, elements)
            } else {
                val elements = ArrayList<JsonElement>()
                RequestJson.addHeader("REQ", "element", elements, subId, "element")
                for (filter in filters) {
                    elements.add(filter.toJson())
                }
                message = RequestJson.joinElements(elements)
            }
            // Every target receives the same REQ, built once.
            for (relay in targets) {
                if ((first as RelayPool).sendToRelay(relay, message)) {
                    sent.add(relay)
                }
            }
        }
    }

    fun addFragment(fragment: HostFragment) {
        val added = first as ArrayList<HostFragment>
        // Adding the same fragment twice throws. The add itself happens under the list's monitor,
        // the one getAddedFragments uses.
        if (added.contains(fragment)) {
            throw IllegalStateException("Fragment already added: $fragment")
        }
        synchronized(added) {
            added.add(fragment)
        }
        // The fragment's added flag is set only after the fragment is in the list.
        fragment.added = true
    }

    fun subscribeToAuthor(subId: String, pubkey: String, filter: RelayFilter): LinkedHashSet<String> {
        val relayPool = first as RelayPool
        val targeted = LinkedHashSet<String>()
        val outboxRelays = (second as RelayListStore).outboxRelays(pubkey)
        // Sends the filter to each outbox relay of the pubkey, and only relays that accept the
        // send are recorded.
        if (outboxRelays != null) {
            val elements = ArrayList<JsonElement>()
            RequestJson.addHeader("REQ", "element", elements, subId, "element")
            val message = RequestJson.singleFilter(filter, elements, elements)
            for (relay in outboxRelays) {
                if (relayPool.sendToRelay(relay, message)) {
                    targeted.add(relay)
                }
            }
        }
        // When no outbox relay accepted, or the pubkey has no list, the REQ goes to the whole pool
        // and every pool URL is reported as targeted.
        if (targeted.isEmpty()) {
            val elements = ArrayList<JsonElement>()
            RequestJson.addHeader("REQ", "element", elements, subId, "element")
            elements.add(filter.toJson())
            relayPool.sendRequest(JsonArray(elements).toString())
            targeted.addAll(relayPool.poolUrls())
        }
        return targeted
    }

    /**
     * Resolves all four providers on every call and builds a new instance from their current
     * values.
     */
    override fun get(): Any {
        val executor = (first as Source).get() as Executor
        val backends = (second as Source).get() as Backends
        val holder = (third as Holder).get() as Holder
        val eventStore = (fourth as Source).get() as EventStore
        return OutboxRouter(executor, backends, holder, eventStore)
    }

    override fun valueFromNanos(
        playTimeNanos: Long,
        initial: AnimationVector,
        target: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        // The value vector is created from initial on the first call and reused afterwards. Every
        // call overwrites it in place and returns the same object, so a caller that keeps a result
        // must copy it.
        if (second as AnimationVector? == null) {
            second = initial.newVector()
        }
        val valueVector = second as AnimationVector
        val size = valueVector.size()
        // Each component is evaluated by its own animation from first, using the matching initial,
        // target and velocity components.
        for (index in 0 until size) {
            (second as AnimationVector).update(
                (first as FloatAnimations).get(index)
                    .valueFromNanos(playTimeNanos, initial.get(index), target.get(index), initialVelocity.get(index)),
                index,
            )
        }
        return second as AnimationVector
    }

    fun validateActionIcons(context: Context) {
        val intent: PendingIntent?
        try {
            // The content-intent factory in fourth is called with 0 and the context, and any
            // throwable becomes an IllegalStateException. A returned intent is cancelled at once,
            // and errors from cancel are ignored.
            intent = (fourth as (Any?, Any?) -> Any?).invoke(0, context) as PendingIntent?
        } catch (e: Throwable) {
            throw IllegalStateException("contentIntent check failed", e)
        }
        if (intent != null) {
            try {
                intent.cancel()
            } catch (e: Throwable) {
            }
        }
        // Each action's icon is loaded through DrawableLoader. The first failure is rethrown as
        // Resources.NotFoundException naming the action and the icon.
        for (action in ButtonAction.entries) {
            val iconSet = third as IconSet
            val icon = (iconSet.icons as Array<IconRes>)[action.ordinal]
            val iconId = icon.id
            try {
                DrawableLoader.load(context, iconId)
            } catch (e: Exception) {
                val message = "Invalid iconAction" + action + " of " + icon
                throw Resources.NotFoundException(message, e)
            }
        }
    }

    fun validateStateIcons(context: Context, config: TorStateConfig) {
        // Checks the ready, not-ready and data icons in that order. The first that fails to load
        // throws with its field name.
        val icons = listOf(
            config.iconReady to "iconReady",
            config.iconNotReady to "iconNotReady",
            config.iconData to "iconData",
        )
        for ((icon, name) in icons) {
            val iconId = icon.id
            try {
                DrawableLoader.load(context, iconId)
            } catch (e: Exception) {
                val message = "Invalid $name of $icon"
                throw Resources.NotFoundException(message, e)
            }
        }
    }

    @Throws(GeneralSecurityException::class)
    fun addPrimitive(fullPrimitive: Any?, primitive: Any?, key: KeysetKey, asPrimary: Boolean) {
        // Entries can be added only while the map in second exists; a null slot means the set has
        // already been built.
        if (second as ConcurrentHashMap<*, *>? == null) {
            throw IllegalStateException("addPrimitive cannot be called after build")
        }
        if (fullPrimitive == null && primitive == null) {
            throw GeneralSecurityException("at least one of the `fullPrimitive` or `primitive` must be set")
        }
        if (key.status() != KeyStatus.ENABLED) {
            throw GeneralSecurityException("only ENABLED key is allowed")
        }
        val entries = second as ConcurrentHashMap<PrefixKey, List<PrimitiveEntry>>
        val keyId: Int = key.keyId()
        val prefixType = key.outputPrefixType()
        val rawType = OutputPrefixType.RAW
        val noPrefix: ByteArray? = null
        // The key record carries the key id as its id requirement unless the prefix type is RAW,
        // in which case it is null.
        val idRequirement: Int? = if (prefixType == rawType) null else keyId
        val parsedKey = Registries.GLOBAL.parseKey(
            KeySerializationRecord.create(
                key.keyData().typeUrl(),
                key.keyData().value(),
                key.keyData().keyMaterialType(),
                key.outputPrefixType(),
                idRequirement,
            ),
        )
        // The output prefix depends on the prefix type's ordinal: 1 gives byte 1 then the 4-byte
        // big-endian key id, 2 and 4 give byte 0 then the key id, 3 gives the empty prefix, and
        // any other ordinal throws. Key id 0x01020304 with ordinal 1 gives 01 01 02 03 04.
        val ordinal = key.outputPrefixType().ordinal
        val outputPrefix: ByteArray
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    outputPrefix = KeyHandle.EMPTY_PREFIX
                } else {
                    if (ordinal != 4) {
                        throw GeneralSecurityException("unknown output prefix type")
                    }
                    outputPrefix = ByteBuffer.allocate(5).put(0.toByte()).putInt(key.keyId()).array()
                }
            } else {
                outputPrefix = ByteBuffer.allocate(5).put(0.toByte()).putInt(key.keyId()).array()
            }
        } else {
            outputPrefix = ByteBuffer.allocate(5).put(1.toByte()).putInt(key.keyId()).array()
        }
        val status = key.status()
        val outputPrefixType = key.outputPrefixType()
        val entryKeyId = key.keyId()
        val typeUrl = key.keyData().typeUrl()
        val entry = PrimitiveEntry(fullPrimitive, primitive, outputPrefix, status, outputPrefixType, entryKeyId, typeUrl, parsedKey)
        val single = ArrayList<PrimitiveEntry>()
        single.add(entry)
        val prefixBytes = entry.outputPrefix
        // The prefix is copied, so the map key does not share the entry's array.
        val prefixCopy = if (prefixBytes != null) Arrays.copyOf(prefixBytes, prefixBytes.size) else noPrefix
        val prefixKey = PrefixKey(prefixCopy)
        // Entries with the same prefix are grouped. The first goes in as a one-item list; a later
        // one replaces it with the previous list plus itself, and both lists are unmodifiable.
        val previous = entries.put(prefixKey, Collections.unmodifiableList(single))
        if (previous != null) {
            val merged = ArrayList<PrimitiveEntry>()
            merged.addAll(previous)
            merged.add(entry)
            entries.put(prefixKey, Collections.unmodifiableList(merged))
        }
        if (asPrimary) {
            // Only one primary is allowed. A second primary throws after its entry has already
            // been put into the map.
            if (third as PrimitiveEntry? != null) {
                throw IllegalStateException("you cannot set two primary primitives")
            }
            third = entry
            return
        }
    }

    @Throws(InterruptedException::class)
    fun getInstallationId(): String {
        val logger = third as TraceLogger
        val client = first as InstallationClient
        val token = fourth as InstallationToken?
        val available = true
        // Fails the state check when no token is stored in fourth, as when registerInstallationId
        // has not stored one.
        Preconditions.checkState(token != null)
        Preconditions.checkState(fourth as InstallationToken? != null)
        val current = fourth as InstallationToken
        // A token at or past expiresAt is refreshed through Backoff, but only when the client
        // holds a current token. On failure the reason is recorded on the trace and the old token
        // stays, so its id is still returned.
        if (System.currentTimeMillis() >= current.expiresAt) {
            val trace = OperationTrace()
            trace.start()
            try {
                val refreshed: Boolean
                if (client.current == null) {
                    refreshed = false
                } else {
                    refreshed = Backoff.run(TaskRunnable(client, 7, trace))
                    if (!refreshed) {
                        val reason = FailureReason.RPC_EXPONENTIAL_BACKOFF_FAILED
                        trace.details.record(reason)
                    }
                }
                if (refreshed) {
                    fourth = client.current
                }
            } finally {
                // The trace is stopped and logged on every path, including when Backoff throws.
                trace.stop()
                logger.log(TraceEvent.INSTALLATION_ID_REFRESH_TEMPORARY_TOKEN, trace)
            }
        }
        Preconditions.checkState(if (fourth as InstallationToken? == null) false else available)
        return (fourth as InstallationToken).id
    }

    override fun velocityFromNanos(
        playTimeNanos: Long,
        initial: AnimationVector,
        target: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        // Same pattern as valueFromNanos, but the velocity vector lives in third and is created
        // from initialVelocity on first use.
        if (third as AnimationVector? == null) {
            third = initialVelocity.newVector()
        }
        val velocityVector = third as AnimationVector
        val size = velocityVector.size()
        for (index in 0 until size) {
            (third as AnimationVector).update(
                (first as FloatAnimations).get(index)
                    .velocityFromNanos(playTimeNanos, initial.get(index), target.get(index), initialVelocity.get(index)),
                index,
            )
        }
        return third as AnimationVector
    }

    @Throws(InterruptedException::class)
    fun registerInstallationId() {
        val client = first as InstallationClient
        val store = second as InstallationIdStore
        val logger = third as TraceLogger
        val initTrace = OperationTrace()
        initTrace.start()
        try {
            // A stored token is adopted as it is. A new id is generated and registered only when
            // none is stored.
            val stored = store.load(initTrace)
            if (stored != null) {
                fourth = stored
            } else {
                val registerTrace = OperationTrace()
                registerTrace.start()
                try {
                    // Draws 17 random bytes. The first byte keeps its low four bits and gets 0x70
                    // set, so it falls in 0x70..0x7F; 0xA3 becomes 0x73.
                    val bytes = ByteArray(17)
                    IdRandom.SOURCE.nextBytes(bytes)
                    bytes[0] = ((bytes[0].toInt() and 0xf) or 0x70).toByte()
                    // Base64 of 17 bytes is at least 23 characters long, so 22 characters are
                    // always available and the tail is dropped.
                    val id = Base64.encodeToString(bytes, 11).substring(0, 22)
                    Log.d("MLKitInstallationIdGenerator", "Generated installation id: " + id)
                    val request = InstallationIdRequest(id)
                    val task = RegisterTask()
                    task.client = client
                    task.request = request
                    task.trace = registerTrace
                    // A failed backoff records two failure reasons and leaves fourth unchanged. On
                    // success the client's current token is adopted, and it is saved only when
                    // non-null.
                    if (!Backoff.run(task)) {
                        registerTrace.fail(FailureReason.RPC_EXPONENTIAL_BACKOFF_FAILED)
                        registerTrace.fail(FailureReason.RPC_ERROR)
                    } else {
                        val registered = client.current
                        fourth = registered
                        if (registered != null) {
                            store.save(registered, registerTrace)
                        }
                    }
                } catch (e: Throwable) {
                    // On an exception the register trace is still stopped and logged before
                    // rethrowing. The outer finally logs the init trace on every path.
                    registerTrace.stop()
                    logger.log(TraceEvent.INSTALLATION_ID_REGISTER_NEW_ID, registerTrace)
                    throw e
                }
                registerTrace.stop()
                logger.log(TraceEvent.INSTALLATION_ID_REGISTER_NEW_ID, registerTrace)
            }
        } finally {
            initTrace.stop()
            logger.log(TraceEvent.INSTALLATION_ID_INIT, initTrace)
        }
    }

    fun addSessionListener(controller: ControllerHandle, command: Int, operation: QueuedOperation) {
        // Adds the command to the controller's pending set, rebuilt as a new PlayerCommands, and
        // queues the operation. Nothing starts draining here; scheduleSessionEvents does that. For
        // an unknown controller both are dropped.
        synchronized(first!!) {
            val record = (third as ArrayMap<ControllerHandle, ControllerRecord>)[controller]
            if (record != null) {
                val pending = record.pendingCommands
                val builder = CommandsBuilder()
                builder.addAll(pending.flags)
                builder.add(command)
                record.pendingCommands = PlayerCommands(builder.build())
                record.queue.add(operation)
            }
        }
    }

    @Throws(GeneralSecurityException::class)
    fun buildHmacParameters(): HmacParameters {
        // All four settings must be present. They are checked in order: key size, tag size, hash
        // type, variant.
        val keySize = first as Int?
        if (keySize == null) {
            throw GeneralSecurityException("key size is not set")
        }
        if (second as Int? == null) {
            throw GeneralSecurityException("tag size is not set")
        }
        if (third as HashKind? == null) {
            throw GeneralSecurityException("hash type is not set")
        }
        if (fourth as HashKind? == null) {
            throw GeneralSecurityException("variant is not set")
        }
        // Keys shorter than 16 bytes and tags shorter than 10 bytes are rejected.
        if (keySize < 16) {
            throw InvalidAlgorithmParameterException(
                String.format("Invalid key size in bytes %d; must be at least 16 bytes", first as Int?),
            )
        }
        val tagSize = second as Int
        val tagBytes: Int = tagSize
        val hashType = third as HashKind
        if (tagBytes < 10) {
            throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize))
        }
        // The tag may not exceed the hash's output length: 20 bytes for SHA1, 28 for SHA224, 32
        // for SHA256, 48 for SHA384 and 64 for SHA512. A 33-byte tag with SHA256 throws, while 32
        // passes.
        if (hashType == HashKind.SHA1) {
            if (tagBytes > 20) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize),
                )
            }
        } else if (hashType == HashKind.SHA224) {
            if (tagBytes > 28) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize),
                )
            }
        } else if (hashType == HashKind.SHA256) {
            if (tagBytes > 32) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize),
                )
            }
        } else if (hashType == HashKind.SHA384) {
            if (tagBytes > 48) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize),
                )
            }
        } else {
            if (hashType != HashKind.SHA512) {
                throw GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512")
            }
            if (tagBytes > 64) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize),
                )
            }
        }
        return HmacParameters(first as Int, second as Int, fourth as HashKind, third as HashKind)
    }

    /** Fails when too many unpublished payloads are waiting in the recovery directory. */
    fun pruneRecoveryStorage() {
        // listFiles gives null when the directory is missing or unreadable, and that case counts
        // as empty.
        var files = (first as File).listFiles()
        if (files == null) {
            files = arrayOf()
        }
        val names = ArrayList<String>(files.size)
        for (file in files) {
            // Stripping .bak makes a payload and its backup count once, so x.json and x.json.bak
            // become one name.
            names.add(file.name.removeSuffix(".bak"))
        }
        val distinctNames = names.distinct()
        // Only names of 64 lowercase hex characters plus .json are counted, so receipts.json and
        // .new files are ignored. The check runs before a new payload is written, so at most 100
        // payloads can exist and the 101st is refused.
        val pending = distinctNames.count { Regex("[0-9a-f]{64}\\.json").matches(it) }
        if (pending >= 100) {
            throw IOException("Recovery storage is full. Rebroadcast or delete pending posts before publishing more.")
        }
    }

    fun createInstance(view: NotificationView): NotificationState {
        // The instance is returned only from the IllegalStateException path of claim(). There,
        // after checking that the instance kept this view, two NotificationCallbacks (modes 0 and
        // 1) are attached to its job's completion. A claim that returns normally ends in an
        // exception.
        val instance = NotificationState(third as IconSet, fourth as (Any?, Any?) -> Any?, view)
        try {
            view.claim()
        } catch (e: IllegalStateException) {
            if (instance.view != view) {
                val message = "$view were not used to instantiate instance $instance"
                throw IllegalStateException(message)
            }
            val callback = NotificationCallback(instance, 0)
            val job = instance.job
            job.invokeOnCompletion(callback)
            job.invokeOnCompletion(NotificationCallback(instance, 1))
            return instance
        }
        throw IllegalStateException("$view were not used to create $instance")
    }

    override fun getVersion(): Int = 2

    override fun endVelocity(
        initial: AnimationVector,
        target: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        // End velocities need no play time. They are kept in fourth, which is created from
        // initialVelocity on first use and overwritten on later calls.
        if (fourth as AnimationVector? == null) {
            fourth = initialVelocity.newVector()
        }
        val endVelocityVector = fourth as AnimationVector
        val size = endVelocityVector.size()
        for (index in 0 until size) {
            (fourth as AnimationVector).update(
                (first as FloatAnimations).get(index)
                    .endVelocity(initial.get(index), target.get(index), initialVelocity.get(index)),
                index,
            )
        }
        return fourth as AnimationVector
    }

    fun deletePayload(eventId: String) {
        val directory = first as File
        val file = File(directory, "$eventId.json")
        // Deletes through AtomicFile, then checks that none of the .json, .json.bak or .json.new
        // names remain. Any leftover file throws IOException, so callers learn that the payload is
        // still on disk.
        AtomicFile(file).delete()
        if (file.exists() || File(directory, "$eventId.json.bak").exists() ||
            File(directory, "$eventId.json.new").exists()
        ) {
            throw IOException("Could not remove confirmed publication payload")
        }
    }

    fun findActiveFragment(who: String): HostFragment? {
        // A direct lookup in the active map; a cleared slot or an unknown who gives null.
        val state = (second as HashMap<String, HostFragmentState?>)[who]
        if (state != null) {
            return state.fragment
        }
        return null
    }

    /**
     * Searches depth-first. Each active fragment is compared by who; on a mismatch the search
     * continues in that fragment's child store before moving to the next active fragment.
     */
    fun findFragmentRecursive(who: String): HostFragment? {
        for (state in (second as HashMap<String, HostFragmentState?>).values) {
            if (state != null) {
                var fragment: HostFragment? = state.fragment
                if (who != fragment!!.who) {
                    fragment = fragment.childManager.store.findFragmentRecursive(who)
                }
                if (fragment != null) {
                    return fragment
                }
            }
        }
        return null
    }

    fun drainSessionQueue(record: ControllerRecord) {
        // If the weak reference has cleared, nothing is polled and queueRunning keeps its current
        // value.
        val session = (fourth as WeakReference<SessionImpl>).get()
        if (session != null) {
            val continueRunning = AtomicBoolean(true)
            // continueRunning is cleared before each poll and handed to QueueTask. Another
            // operation is taken only if the flag is true again by the next check; otherwise
            // draining stops here with queueRunning still true.
            while (continueRunning.get()) {
                continueRunning.set(false)
                val operation = record.queue.poll() as QueuedOperation?
                if (operation == null) {
                    // An empty queue clears queueRunning, so the next scheduleSessionEvents starts
                    // a new drain.
                    record.queueRunning = false
                    return
                }
                val running = AtomicBoolean(true)
                val handler = session.handler
                val controller = findSessionKey(record.key)
                val task = QueueTask(this, operation, running, record, continueRunning)
                // Each operation is handed to postOrRun with the session handler, wrapped together
                // with continueRunning and the controller found for the record's key.
                MediaUtil.postOrRun(handler, androidx.camera.core.impl.utils.a_2(session, controller, task))
                running.set(false)
            }
        }
    }

    fun scheduleSessionEvents(controller: ControllerHandle) {
        synchronized(first!!) {
            val record = (third as ArrayMap<ControllerHandle, ControllerRecord>)[controller]
            if (record != null) {
                // Swaps the pending commands collected by addSessionListener for the empty set and
                // queues one CommandsChangedTask carrying them.
                val pending = record.pendingCommands
                record.pendingCommands = PlayerCommands.EMPTY
                record.queue.add(CommandsChangedTask(this, controller, pending))
                // Only one drain runs per record. If one is already running, the new task waits in
                // the queue; otherwise draining starts here while the lock is still held.
                if (record.queueRunning) {
                    return
                }
                record.queueRunning = true
                drainSessionQueue(record)
                return
            }
        }
    }

    /**
     * Finds the wrapper by identity of the mode, not by equals. A miss creates a wrapper and
     * appends it to the list, which this method only ever grows.
     */
    fun getOrCreateActionMode(mode: SupportMode): ModeWrapper {
        val wrappers = third as ArrayList<ModeWrapper?>
        val size = wrappers.size
        for (index in 0 until size) {
            val wrapper = wrappers[index]
            if (wrapper != null && wrapper.mode === mode) {
                return wrapper
            }
        }
        val wrapper = ModeWrapper(second as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * Collects only the non-null states, so cleared slots are left out, unlike in
     * getActiveFragments.
     */
    fun getAllFragments(): ArrayList<HostFragmentState> {
        val allFragments = ArrayList<HostFragmentState>()
        for (state in (second as HashMap<String, HostFragmentState?>).values) {
            if (state != null) {
                allFragments.add(state)
            }
        }
        return allFragments
    }

    /**
     * Copies each registry map into a new HashMap, so later registrations on this instance leave
     * the registry's maps untouched. The slot order matches the register methods.
     */
    constructor(registry: SerializationRegistry) {
        first = HashMap(registry.keySerializers)
        second = HashMap(registry.keyParsers)
        third = HashMap(registry.parametersSerializers)
        fourth = HashMap(registry.parametersParsers)
    }

    constructor(kind: Int) {
        // Selects a role by kind. 11 prepares a process runner with an empty argument list,
        // SIGTERM, a spawner and piped stdin, stdout and stderr. 17 sets up a fragment store, 24
        // creates empty key-format maps, and any other value sets up the PGS parser, whose
        // Inflater is created later in parse.
        when (kind) {
            11 -> {
                first = ArrayList<Any?>()
                second = Signal.SIGTERM
                third = ProcessSpawner()
                val stdio = StdioBuilder(0, false)
                val pipe = Stdio.PIPE
                stdio.stdin = pipe
                stdio.stdout = pipe
                stdio.stderr = pipe
                fourth = stdio
            }
            17 -> {
                first = ArrayList<HostFragment>()
                second = HashMap<String, HostFragmentState?>()
                third = HashMap<String, Any?>()
            }
            24 -> {
                first = HashMap<SerializerIndex, KeySerializer>()
                second = HashMap<ParserIndex, KeyParser>()
                third = HashMap<SerializerIndex, ParametersSerializer>()
                fourth = HashMap<ParserIndex, ParametersParser>()
            }
            else -> {
                first = ByteReader()
                second = ByteReader()
                third = PgsCueState()
            }
        }
    }

    /**
     * Session registry: first is a plain lock object, second maps caller keys to controllers, and
     * third maps controllers to records. The session is held through a WeakReference, so this
     * registry does not keep it reachable.
     */
    constructor(session: SessionImpl) {
        second = ArrayMap<Any?, ControllerHandle>(0)
        third = ArrayMap<ControllerHandle, ControllerRecord>(0)
        first = Any()
        fourth = WeakReference(session)
    }

    /** Builds the codepoint index of an emoji metadata list. */
    constructor(typeface: Typeface, metadataList: MetadataList) {
        fourth = typeface
        first = metadataList
        third = GlyphTrie(1024)
        // Field 6 is a vector. A non-zero field offset points at an int holding the vector's
        // relative offset, and the vector's first int is its length. An absent field means zero
        // glyphs.
        val listOffset = metadataList.fieldOffset(6)
        val glyphCount: Int
        if (listOffset != 0) {
            val position = listOffset + metadataList.position
            val vector = (metadataList.buffer as ByteBuffer).getInt(position) + position
            glyphCount = (metadataList.buffer as ByteBuffer).getInt(vector)
        } else {
            glyphCount = 0
        }
        // Reserves two chars per glyph, because Character.toChars writes a code point at index * 2
        // as one char or as a surrogate pair.
        second = CharArray(glyphCount * 2)
        val entriesOffset = metadataList.fieldOffset(6)
        val entryCount: Int
        if (entriesOffset != 0) {
            val position = entriesOffset + metadataList.position
            val vector = (metadataList.buffer as ByteBuffer).getInt(position) + position
            entryCount = (metadataList.buffer as ByteBuffer).getInt(vector)
        } else {
            entryCount = 0
        }
        for (index in 0 until entryCount) {
            val glyph = GlyphEntry(this, index)
            val idMetadata = glyph.metadata()
            val idOffset = idMetadata.fieldOffset(4)
            // A missing id field writes code point 0 into the glyph's slot.
            Character.toChars(
                if (idOffset != 0) (idMetadata.buffer as ByteBuffer).getInt(idOffset + idMetadata.position) else 0,
                second as CharArray,
                index * 2,
            )
            val lengthMetadata = glyph.metadata()
            val codepointsOffset = lengthMetadata.fieldOffset(16)
            val codepointsLength: Int
            if (codepointsOffset != 0) {
                val position = codepointsOffset + lengthMetadata.position
                val vector = (lengthMetadata.buffer as ByteBuffer).getInt(position) + position
                codepointsLength = (lengthMetadata.buffer as ByteBuffer).getInt(vector)
            } else {
                codepointsLength = 0
            }
            // Every glyph needs at least one code point. The trie stores the glyph over indices 0
            // to length − 1 of its code points.
            Requirements.check("invalid metadata codepoint length", codepointsLength > 0)
            val trie = third as GlyphTrie
            val endMetadata = glyph.metadata()
            val endOffset = endMetadata.fieldOffset(16)
            val endLength: Int
            if (endOffset != 0) {
                val position = endOffset + endMetadata.position
                val vector = (endMetadata.buffer as ByteBuffer).getInt(position) + position
                endLength = (endMetadata.buffer as ByteBuffer).getInt(vector)
            } else {
                endLength = 0
            }
            trie.put(glyph, 0, endLength - 1)
        }
    }

    /**
     * Holds only the signature engine; the other slots stay null.
     */
    constructor(signature: Signature) {
        first = signature
        second = null
        third = null
        fourth = null
    }

    /**
     * Holds only the cipher, in second; the other slots stay null.
     */
    constructor(cipher: Cipher) {
        first = null
        second = cipher
        third = null
        fourth = null
    }

    /**
     * Holds only the MAC, in third; the other slots stay null.
     */
    constructor(mac: Mac) {
        first = null
        second = null
        third = mac
        fourth = null
    }

    constructor(items: ArrayFrozenList?, firstStage: Stage, secondStage: Stage, thirdStage: Stage) {
        val list: FrozenList
        // first gets FrozenList.copyOf of items, or the shared empty list when items is null. The
        // three stages follow in order in the remaining slots.
        if (items != null) {
            list = FrozenList.copyOf(items)
        } else {
            val emptyIterator = FrozenList.EMPTY_ITERATOR
            list = ArrayFrozenList.EMPTY
        }
        first = list
        second = firstStage
        third = secondStage
        fourth = thirdStage
    }

    constructor(animations: FloatAnimations) {
        // Only first is set. The value, velocity and end-velocity vectors in second, third and
        // fourth start null and are created on first use.
        first = animations
    }

    constructor(spec: FloatSpec) : this(SpecAnimations(spec, 17))

    constructor()
}
