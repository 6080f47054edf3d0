/*
 * Holds two untyped slots, primary and secondary, whose shapes depend on which constructor built
 * the instance; every method casts those slots to the shape it expects, so each method only works
 * on an instance built for it. The shapes cover an int position mapping with scroll ranges, keyed
 * flag entries with a pooled entry object, relay info and icon caches, a span change list, a
 * backend map read lazily from manifest meta-data, primitive registries, and view hit testing.
 * Some methods share state through these slots: insertGap, removeGap and reset all edit the same
 * int array and range list, and applyChanges builds into secondary and then swaps the two slots.
 * The companion holds stateless helpers: a recursive positioning pass over a node tree, a chunk
 * counter and a favicon URL builder.
 */
package app.holder

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.BaseBundle
import android.support.v4.media.session.b_2
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.arrays.ArrayMarkers
import app.arrays.ArrayTable
import app.arrays.SparseMap
import app.base.DefaultSettings
import app.bounds.HitTestParams
import app.clip.DragDescription
import app.clip.DragPayload
import app.collection.VectorList
import app.config.Config
import app.connection.Connection
import app.connection.ModelUpdate
import app.connection.ProfileImage
import app.content.ContentReceiver
import app.context.ContextProvider
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherHolder
import app.crypto.CryptoInit
import app.dispatch.IODispatcher
import app.drop.DropEvent
import app.events.AppTypography
import app.events.ColorScheme
import app.events.LocalColors
import app.events.LocalTypography
import app.events.TextContent
import app.feed.ComposeViewModel
import app.function.Function2
import app.image.ImageLoader
import app.media3.ClipImageKeyBuilder
import app.inject.Provider
import app.io.Source
import app.io.Target
import app.lambda.ComposableLambda
import app.layout.BoxLayout2
import app.layout.SpacingArrangement
import app.lifecycle.Lifecycle
import app.manifest.UriLoader
import app.measure.BoxMeasure
import app.nostr.Result
import app.modifier.Alignment
import app.modifier.EmptyModifier
import app.modifier.ModifierMaterializer
import app.modifier.ModifierNode
import app.multi.ComposeRuntime
import app.multi.Composer2
import app.multi.ComposerEmpty
import app.multi.MutableValue
import app.relay.HttpClients
import app.nostr2.RelayInfo
import app.nostr2.RelayInfoJson
import app.nostr2.siteInfoFetch
import app.primitive.Primitive
import app.media.bridge.ServiceWrapper
import app.recycler.FlagEntry
import app.recycler.Key
import app.recycler.ScrollRange
import app.recycler.ViewHelper
import app.registry.Constructor
import app.registry.ConstructorKey
import app.registry.Registry
import app.registry.SurfaceProcessorBuilder
import app.screen.ScreenHost
import app.serial.Reader
import app.serial.ReaderDefaults
import app.serial.Writer
import app.serial.WriterDefaults
import app.state.StateCache
import app.stream.Params
import app.support.Action
import app.support.MediaBuffer
import app.support.MediaReader
import app.support.MessageHelper
import app.target.Endpoint
import app.text.Span
import app.textinput.CallbackSetter
import app.textinput.TextEditor
import app.transfer.ContentTransfer
import app.ui2.ComposeHelpers
import app.wallet.ui.ActionCallback2
import app.wallet.ui.AppendUrlAction
import app.wallet.ui.ValueMapper
import app.wrapper.PrimitiveWrapper
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.cynoren.app.MainActivity
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import java.util.NoSuchElementException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import f1.*

/**
 * Implements several callback interfaces at once; which override does anything useful depends on
 * what was stored in primary and secondary when the instance was built.
 */
class MixedHolder : UriLoader, Provider, ContentReceiver, CallbackSetter, Lifecycle {

    /**
     * Fixed at construction. Only onReceiveContent (21 versus any other) and toString (11 versus
     * any other) branch on it; every other method relies on the caller having picked the matching
     * constructor.
     */
    val kind: Int

    /**
     * First untyped slot. Every method casts it to its own expected type, so calling a method on
     * an instance built for a different shape fails at that cast.
     */
    var primary: Any? = null

    /**
     * Second untyped slot. Several methods treat null here as not yet built (findBackend,
     * getInputMethodManager) or as absent (insertGap, removeGap, resolveUri).
     */
    var secondary: Any? = null

    /**
     * Leaves both slots null, so the caller must fill them before any method that casts them.
     * ensureIntCapacity treats a null primary as an empty mapping and allocates one.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Stores both slots exactly as given. The casts in the method that will be called decide what
     * must be passed, such as a callback plus a view model or editor for onReceiveContent, or an
     * editor plus a placeholder string for composeContent.
     */
    constructor(
        first: Any?,
        kind: Int,
        second: Any?,
    ) {
        this.kind = kind
        this.primary = first
        this.secondary = second
    }

    /**
     * Builds a default pair for a kind code: two sparse int arrays for 3, a flag map plus a table
     * for 6, a spacing arrangement plus a state cache for 10, a reference vector plus a reference
     * queue for 13, two concurrent maps for the relay caches for 18, and two hash maps for the
     * registries for 28. Any other code gets a 16-slot vector and leaves secondary null.
     */
    constructor(first: Int) {
        this.kind = first

        when (first) {
            3 -> {
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }
            6 -> {
                primary = SparseMap<Key, FlagEntry>(0)
                secondary = ArrayTable<Any?>(null)
            }
            10 -> {
                val arrangement = SpacingArrangement(4)
                arrangement.spacing = Float.NaN
                primary = arrangement
                secondary = StateCache()
            }
            13 -> {
                primary = VectorList(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any>()
            }
            18 -> {
                primary = ConcurrentHashMap<Any, Any>()
                secondary = ConcurrentHashMap<Any, Any>()
            }
            28 -> {
                primary = HashMap<Any, Any>()
                secondary = HashMap<Any, Any>()
            }
            else -> {
                primary = VectorList(arrayOfNulls<ProfileLambda>(16))
            }
        }
    }

    /**
     * Kind 27. Pairs the builder with fresh default settings and calls CryptoInit.initialize after
     * both slots are set.
     */
    constructor(first: SurfaceProcessorBuilder) {
        this.kind = 27
        this.secondary = DefaultSettings()
        this.primary = first
        CryptoInit.initialize()
    }

    /**
     * Kind 0. Wraps the measure in a mutable state compared by structural equality, and getTheme
     * reads that state's current value back.
     */
    constructor(first: ProfileLambda, second: BoxMeasure) {
        this.kind = 0
        this.primary = first
        this.secondary = ComposeRuntime.mutableStateOf(second, ComposerEmpty.structuralPolicy)
    }

    /**
     * Kind 11 change list. When a source list is given, each of its spans is copied into a new
     * Span rather than shared, so a later applyChanges on either list cannot move the other list's
     * spans. Secondary starts as an empty scratch vector, which applyChanges requires.
     */
    constructor(first: MixedHolder?) {
        this.kind = 11
        this.primary = VectorList(arrayOfNulls<Span>(16))
        this.secondary = VectorList(arrayOfNulls<Span>(16))
        if (first != null) {
            val vector = first.primary as VectorList<Span>?
            if (vector != null) {
                val size = vector.size
                // The size check has to come first because the do-while reads data[0] before it
                // tests the bound.
                if (size > 0) {
                    val data = vector.content
                    var i = 0
                    do {
                        val entry = data[i] as Span
                        (primary as VectorList<Span>).add(
                            Span(entry.start, entry.end, entry.originalStart, entry.originalEnd),
                        )
                        i++
                    } while (i < size)
                }
            }
        }
    }

    /**
     * Kind 24. Stores the source and target pair, then builds a MediaReader over a fresh
     * MediaBuffer without keeping it.
     */
    constructor(
        first: Source,
        second: Target,
    ) {
        this.kind = 24
        this.primary = first
        this.secondary = second
        MediaReader(MediaBuffer())
    }

    /**
     * Kind 28. Copies the registry's two maps into new HashMaps, so registerConstructor and
     * registerWrapper change only this holder and never the registry's own maps.
     */
    constructor(first: Registry) {
        this.kind = 28
        this.primary = HashMap<Any, Any>(first.constructors)
        this.secondary = HashMap<Any, Any>(first.wrappers)
    }

    /**
     * Kind 15. Starts with an empty copy-on-write list in primary and keeps the host in secondary.
     */
    constructor(first: ScreenHost) {
        this.kind = 15
        this.primary = CopyOnWriteArrayList<Any?>()
        this.secondary = first
    }

    /**
     * Kind 25. Secondary is set to null on purpose, because findBackend uses null as the signal to
     * read the backend map on its first call.
     */
    constructor(first: Context) {
        this.kind = 25
        this.secondary = null
        this.primary = first
    }

    /**
     * Kind 12. Secondary stays null until getInputMethodManager looks up the manager and caches it
     * there.
     */
    constructor(first: View) {
        this.kind = 12
        this.primary = first
    }

    /**
     * Kind 5. One HitTestParams object is created here and reused by both findViewInRange and
     * checkVisible, and each call overwrites all of its fields before matching.
     */
    constructor(first: ViewHelper) {
        this.kind = 5
        this.primary = first
        val bounds = HitTestParams()
        bounds.flags = 0
        this.secondary = bounds
    }

    /**
     * Kind 19. Reads both default instances, which runs their initialization, before it stores the
     * reader and writer pair.
     */
    constructor(
        first: Reader,
        second: Writer,
    ) {
        this.kind = 19
        ReaderDefaults.instance
        WriterDefaults.instance
        this.primary = first
        this.secondary = second
    }

    companion object {
        /**
         * Builds a kind 27 holder around a new builder, which means CryptoInit.initialize runs on
         * every call.
         */
        fun create(): MixedHolder = MixedHolder(SurfaceProcessorBuilder())

        /**
         * Walks the node tree depth-first. For a node in state 5 with no pending measure or
         * layout, not deactivated and attached, it visits every modifier node carrying the 256
         * kind bit and calls onPositioned on each DrawerContent among them. It then clears
         * needsPositionDispatch and recurses into every child, whether or not the node itself
         * qualified.
         */
        fun propagateDraw(node: ProfileLambda) {
            val layoutDelegate: LazyMeasuredItem = node.layoutDelegate
            val state: Int = layoutDelegate.state
            if (state == 5 &&
                !layoutDelegate.measurePending &&
                !layoutDelegate.layoutPending &&
                !node.isDeactivated &&
                node.isAttached()
            ) {
                val head = node.nodes.head as ModifierNode
                // aggregateKinds on the head covers the whole chain, so a chain with no 256 bit
                // anywhere is skipped without walking it.
                if ((head.aggregateKinds and 256) != 0) {
                    var current: ModifierNode? = head
                    while (current != null) {
                        if ((current.kinds and 256) != 0) {
                            // Each matching chain node is explored with an explicit stack of
                            // delegates rather than with recursion; the stack is created only when
                            // a node has two or more matching delegates.
                            var pending: ModifierNode? = current
                            var stack: VectorList<ModifierNode>? = null
                            while (pending != null) {
                                if (pending is DrawerContent) {
                                    pending.onPositioned(TrackReader.requireCoordinator(pending, 256))
                                } else if ((pending.kinds and 256) != 0 && pending is TitleLambda) {
                                    var child: ModifierNode? = pending.firstDelegate
                                    var count = 0
                                    while (child != null) {
                                        if ((child.kinds and 256) != 0) {
                                            count++
                                            if (count == 1) {
                                                pending = child
                                            } else {
                                                if (stack == null) {
                                                    stack = VectorList(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (pending != null) {
                                                    stack.add(pending)
                                                    pending = null
                                                }
                                                stack.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    // A single matching delegate is visited directly
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // When there was no single match, the next node comes from the
                                // stack, and this chain node's walk ends once pop yields null.
                                pending = TrackReader.pop(stack)
                            }
                        }
                        // Stops walking the chain once current's aggregateKinds lacks the bit,
                        // instead of visiting the remaining nodes.
                        if ((current.aggregateKinds and 256) == 0) break
                        current = current.child
                    }
                }
            }
            // Cleared on every node the recursion reaches, including nodes that failed the state
            // checks above.
            node.needsPositionDispatch = false
            val children = node.children()
            val size = children.size
            if (size > 0) {
                val content = children.content
                var i = 0
                do {
                    propagateDraw(content[i] as ProfileLambda)
                    i++
                } while (i < size)
            }
        }

        /**
         * Counts steps in a running chunk and adds one to the total each time the chunk reaches
         * chunkSize. For chunkSize of 1 or more, a trailing partial chunk is never counted, so the
         * result is count divided by chunkSize rounded down: count 7 with chunkSize 3 gives 2, and
         * count 9 gives 3.
         */
        fun countChunks(count: Int, chunkSize: Int): Int {
            var currentChunkSize = 0
            var chunkCount = 0
            for (step in 0 until count) {
                currentChunkSize++
                if (currentChunkSize == chunkSize) {
                    chunkCount++
                    currentChunkSize = 0
                } else if (currentChunkSize > chunkSize) {
                    chunkCount++
                    currentChunkSize = 1
                }
            }
            return if (currentChunkSize + 1 > chunkSize) chunkCount + 1 else chunkCount
        }

        /**
         * Removes every occurrence of the two websocket scheme prefixes, then trailing slashes,
         * then everything from the first remaining slash, and builds an https URL for /favicon.ico
         * on what is left. A wss address with a path therefore yields the bare host with https and
         * /favicon.ico; input without either prefix is used as the host unchanged.
         */
        fun faviconUrl(s: String): String? =
            try {
                val host =
                    s.replace("wss://", "")
                        .replace("ws://", "")
                        .trimEnd('/')
                        .substringBefore("/")
                "https://$host/favicon.ico"
            } catch (e: Exception) {
                null
            }
    }

    /**
     * Grows the int mapping so that index i is valid, and fills every new slot with -1, the same
     * value reset and the gap methods use for empty slots. The first allocation has max(i, 10) + 1
     * slots; later growth doubles the length until it exceeds i, so a length of 11 with i = 30
     * grows to 22 and then to 44 while keeping old entries.
     */
    fun ensureIntCapacity(i: Int) {
        var arr = primary as IntArray?
        if (arr == null) {
            arr = IntArray(maxOf(i, 10) + 1)
            primary = arr
            arr.fill(-1)
            return
        }
        if (i < arr.size) return
        var newSize = arr.size
        while (newSize <= i) newSize *= 2
        val newArr = IntArray(newSize)
        primary = newArr
        System.arraycopy(arr, 0, newArr, 0, arr.size)
        newArr.fill(-1, arr.size, newArr.size)
    }

    /**
     * Returns the cached entry when the URL is already a key. Otherwise it fetches the info,
     * stores it, and caches an icon URL taken from the reported icon or, failing that, from
     * faviconUrl. A failed fetch caches an all-null RelayInfo, so this call returns null but every
     * later call returns that placeholder from the cache without fetching again.
     */
    suspend fun loadSiteInfo(s: String): RelayInfo? {
        if ((primary as ConcurrentHashMap<String, RelayInfo>).containsKey(s)) {
            return (primary as ConcurrentHashMap<String, RelayInfo>)[s]
        }
        RelayInfoJson.format
        val client: OkHttpClient = HttpClients.shared.getPollClient()
        DispatcherHolder.instance
        val info: RelayInfo? =
            CoroutineLauncher.withContext(IODispatcher.io) {
                siteInfoFetch(s, client)
            }
        if (info != null) {
            (primary as ConcurrentHashMap<String, RelayInfo>)[s] = info
            val url = info.icon ?: faviconUrl(s)
            if (url != null) {
                (secondary as ConcurrentHashMap<String, String>)[s] = url
            }
        } else {
            // Even when the fetch fails, the favicon guess is cached, so getIconUrl still has a
            // value for this URL.
            val url = faviconUrl(s)
            if (url != null) {
                (secondary as ConcurrentHashMap<String, String>)[s] = url
            }
            // The placeholder marks the URL as already tried; getSiteInfo will return it rather
            // than null.
            val emptyInfo =
                RelayInfo(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    emptyList(),
                    false,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                )
            (primary as ConcurrentHashMap<String, RelayInfo>)[s] = emptyInfo
        }
        return info
    }

    /**
     * Scans child indices from i toward other3, stepping by +1 or -1 and never including other3
     * itself. Each child's decorated edges and the parent's start and end edges are loaded into
     * the shared HitTestParams. A match under mask1 returns that child at once; a match under
     * mask2 is remembered, and the last remembered child is returned when no mask1 match occurs. A
     * zero mask skips its test, and i == other3 returns null without reading any child.
     */
    fun findViewInRange(
        i: Int,
        other3: Int,
        mask1: Int,
        mask2: Int,
    ): View? {
        val bounds: HitTestParams = secondary as HitTestParams
        val helper: ViewHelper = primary as ViewHelper
        val start: Int = helper.startEdge()
        val end: Int = helper.endEdge()
        val direction = if (other3 > i) 1 else -1
        var found: View? = null

        var current = i
        while (current != other3) {
            val view =
                when (helper.kind) {
                    0 -> helper.layout.childAt(current)
                    else -> helper.layout.childAt(current)
                }
            val childStart: Int = helper.decoratedStart(view)
            val childEnd: Int = helper.decoratedEnd(view)

            bounds.boundsStart = start
            bounds.boundsEnd = end
            bounds.childStart = childStart
            bounds.childEnd = childEnd

            if (mask1 != 0) {
                bounds.flags = mask1
                if (bounds.matches()) return view
            }

            if (mask2 != 0) {
                bounds.flags = mask2
                if (bounds.matches()) found = view
            }
            current += direction
        }
        return found
    }

    /**
     * On its first call, reads the meta-data of the TransportBackendDiscovery service and builds a
     * map from each name listed under a key starting with backend: to the class name that follows
     * the prefix; the map is stored in secondary and reused. A lookup then loads that class and
     * creates it through its no-argument constructor. An unknown name or a caught reflection
     * failure is logged and returns null.
     */
    fun findBackend(str: String): CctBackendFactory? {
        // Secondary is null only before the first call. A meta-data read that fails still caches
        // an empty map, so later calls return null without trying again.
        if (secondary == null) {
            val context = primary as Context
            var metadata: BaseBundle? = null
            try {
                val pm = context.packageManager
                if (pm == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                } else {
                    val serviceInfo =
                        pm.getServiceInfo(
                            ComponentName(
                                context,
                                TransportBackendDiscovery::class.java,
                            ),
                            PackageManager.GET_META_DATA,
                        )
                    if (serviceInfo == null) {
                        Log.w(
                            "BackendRegistry",
                            "TransportBackendDiscovery has no service info.",
                        )
                    } else {
                        metadata = serviceInfo.metaData
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
            }

            val map: Map<String, String>
            if (metadata == null) {
                Log.w(
                    "BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends.",
                )
                map = emptyMap<String, String>()
            } else {
                val hashMap = HashMap<String, String>()
                for (key in metadata.keySet()) {
                    val rawValue = metadata.get(key)
                    if (rawValue is String) {
                        // A key backend:C with the value "x, ,y" maps x to C and y to C; blank
                        // items are skipped after trimming, and values that are not strings are
                        // ignored.
                        if (key.startsWith("backend:")) {
                            val backendName = key.substring("backend:".length)
                            val values = rawValue.split(",")
                            for (value in values) {
                                val trimmed = value.trim()
                                if (trimmed.isNotEmpty()) {
                                    // A name listed under two keys keeps whichever class name the
                                    // bundle's key iteration reaches last.
                                    hashMap[trimmed] = backendName
                                }
                            }
                        }
                    }
                }
                map = hashMap
            }
            secondary = map
        }

        val clsName = (secondary as Map<String, String>)[str]
        if (clsName == null) return null

        try {
            return Class.forName(clsName).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor()
                .newInstance()
        } catch (e2: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $clsName is not found.", e2)
        } catch (e3: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $clsName.", e3)
        } catch (e4: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $clsName.", e4)
        } catch (e5: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate ".plus(clsName), e5)
        } catch (e6: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate ".plus(clsName), e6)
        }
        return null
    }

    /**
     * Reads the icon cache filled by loadSiteInfo. It is null until loadSiteInfo has run for
     * exactly this string, since the key is not normalized.
     */
    fun getIconUrl(url: String): String? =
        (secondary as ConcurrentHashMap<String, String>)[url]

    /**
     * Returns null before any load, and the all-null placeholder after a failed one.
     */
    fun getSiteInfo(url: String): RelayInfo? =
        (primary as ConcurrentHashMap<String, RelayInfo>)[url]

    /**
     * Reads the current value of the mutable state built by the ProfileLambda and BoxMeasure
     * constructor, so callers always see the latest stored measure.
     */
    fun getTheme(): BoxMeasure = (secondary as MutableValue<*>).value as BoxMeasure

    /**
     * Clears only primary; for a kind 3 instance, the second sparse array in secondary is left as
     * it is.
     */
    fun clearSparse() {
        (primary as SparseIntArray).clear()
    }

    /**
     * Tests the item's decorated edges against the parent's start and end edges using the fixed
     * flag value 24579. It shares the HitTestParams object with findViewInRange and overwrites all
     * its fields first, so each result depends only on this call's inputs as long as calls do not
     * overlap.
     */
    fun checkVisible(item: View): Boolean {
        val checker = secondary as HitTestParams
        val provider = primary as ViewHelper
        val viewTop = provider.startEdge()
        val viewBottom = provider.endEdge()
        val itemTop = provider.decoratedStart(item)
        val itemBottom = provider.decoratedEnd(item)
        checker.boundsStart = viewTop
        checker.boundsEnd = viewBottom
        checker.childStart = itemTop
        checker.childEnd = itemBottom
        checker.flags = 24579
        return checker.matches()
    }

    /**
     * Opens i2 empty slots at index i: entries from i onward move up by i2, the opened slots
     * become -1, and entries pushed past the end are dropped. For example, [5,6,7,8,-1,-1] with
     * i=1 and i2=2 becomes [5,-1,-1,6,7,8]. The method does nothing when the mapping is null or i
     * is at or past its end.
     */
    fun insertGap(i: Int, i2: Int) {
        val arr = primary as IntArray?
        if (arr != null && i < arr.size) {
            val shift = i + i2
            // Growing to index i + i2 first makes the array longer than i + i2, so the copy length
            // a.size - i - i2 is at least 1.
            ensureIntCapacity(shift)
            val a = primary as IntArray
            System.arraycopy(a, i, a, shift, a.size - i - i2)
            (primary as IntArray).fill(-1, i, shift)
            // Ranges starting at or after i move up by i2, and ranges before i keep their
            // position. A null list, as left by reset, skips this step.
            val arrayList = secondary as ArrayList<ScrollRange>?
            if (arrayList != null) {
                for (index in arrayList.size - 1 downTo 0) {
                    val rangeObj = arrayList[index]
                    val rangeStart = rangeObj.position
                    if (rangeStart >= i) {
                        rangeObj.position = rangeStart + i2
                    }
                }
            }
        }
    }

    /**
     * Deletes i2 slots at index i: later entries move down by i2 and the last i2 slots become -1.
     * For example, [5,6,7,8,9,-1] with i=1 and i2=2 becomes [5,8,9,-1,-1,-1]. Ranges starting
     * inside [i, i+i2) are removed, and ranges after that move down by i2.
     */
    fun removeGap(i: Int, i2: Int) {
        val arr = primary as IntArray?
        if (arr != null && i < arr.size) {
            val shift = i + i2
            ensureIntCapacity(shift)
            val a = primary as IntArray
            System.arraycopy(a, shift, a, i, a.size - i - i2)
            val a2 = primary as IntArray
            a2.fill(-1, a2.size - i2, a2.size)
            val arrayList = secondary as ArrayList<ScrollRange>?
            if (arrayList != null) {
                for (index in arrayList.size - 1 downTo 0) {
                    val rangeObj = arrayList[index]
                    val rangeStart = rangeObj.position
                    if (rangeStart >= i) {
                        if (rangeStart < shift) {
                            // The loop runs backwards so that removeAt never shifts an element the
                            // loop has not visited yet.
                            arrayList.removeAt(index)
                        } else {
                            rangeObj.position = rangeStart - i2
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears one of the two info bits on the key's entry, 4 or 8, and returns the action stored
     * for it: preInfo for 4, postInfo for 8. It returns null when the key is absent or the bit is
     * not set. For example, flags 12 consumed with 4 leave 8 and return preInfo; consuming 8 next
     * leaves 0, returns postInfo and releases the entry. Any other flag throws
     * IllegalArgumentException only when that bit is set on the entry, because the unset-bit check
     * returns null first.
     */
    fun consumeFlags(
        key: Key?,
        flag: Int,
    ): Action? {
        val entries = primary as SparseMap<Key, FlagEntry>
        val index: Int = entries.indexOfKey(key)
        if (index < 0) return null
        val entry: FlagEntry = entries.valueAt(index) ?: return null
        val currentFlags = entry.flags
        if ((currentFlags and flag) == 0) return null
        val newFlags = currentFlags and flag.inv()
        entry.flags = newFlags
        // The action is read before the release below nulls preInfo and postInfo, so returning it
        // is not affected by the reset.
        val action: Action? = when (flag) {
            4 -> entry.preInfo
            8 -> entry.postInfo
            else -> throw IllegalArgumentException("Must provide flag PRE or POST")
        }
        // Once neither bit of 0xc remains, the entry is removed from the map, reset and returned
        // to the shared pool, so no caller may hold on to it after this point.
        if ((newFlags and 0xc) == 0) {
            entries.removeAt(index)
            entry.flags = 0
            entry.preInfo = null
            entry.postInfo = null
            FlagEntry.pool.release(entry)
        }
        return action
    }

    /**
     * Keys the constructor by its keyClass paired with Primitive::class.java. Registering a
     * constructor equal in both directions to the existing one does nothing; a non-equal one for
     * an existing key throws GeneralSecurityException, so the first registration can never be
     * replaced.
     */
    fun registerConstructor(constructor: Constructor) {
        val constructors = primary as HashMap<ConstructorKey, Constructor>
        val key = ConstructorKey(constructor.keyClass, Primitive::class.java)

        if (constructors.containsKey(key)) {
            val existing = constructors.get(key) as Constructor
            if (existing != constructor || constructor != existing) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: $key",
                )
            }
            return
        }
        constructors.put(key, constructor)
    }

    /**
     * Keys the wrapper by its primitiveClass and applies the same rule as registerConstructor: an
     * equal duplicate does nothing and a non-equal one throws. A null wrapper throws
     * NullPointerException before any lookup.
     */
    fun registerWrapper(wrapper: PrimitiveWrapper?) {
        val wrappers = secondary as HashMap<Class<*>, PrimitiveWrapper>
        if (wrapper == null) throw NullPointerException("wrapper must be non-null")
        val primitiveClass = wrapper.primitiveClass()

        if (wrappers.containsKey(primitiveClass)) {
            val existing = wrappers.get(primitiveClass) as PrimitiveWrapper
            if (existing != wrapper || wrapper != existing) {
                throw GeneralSecurityException(
                    MessageHelper.describe(
                        primitiveClass,
                        "Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type",
                    ),
                )
            }
            return
        }
        wrappers.put(primitiveClass, wrapper)
    }

    /**
     * Clears bit 1 on the key's entry and keeps the entry even if its flags become 0; an absent
     * key is a no-op.
     */
    fun clearFlag(key: Key?) {
        val entry: FlagEntry = (primary as SparseMap<Key, FlagEntry>).get(key) ?: return
        val flags = entry.flags and 1.inv()
        entry.flags = flags
    }

    /**
     * Searches the table from its last slot for a value that is the same object as key, compared
     * by identity and not equals. Only that one slot is marked deleted, and garbage is set only if
     * the slot was not already marked. The key's flag entry is then removed, reset and returned to
     * the pool.
     */
    fun removeEntry(key: Key?) {
        val table = secondary as ArrayTable<*>
        var index = table.size() - 1
        while (index >= 0) {
            if (key !== table.valueAt(index)) {
                index--
                continue
            }
            val values = table.values
            val current = values[index]
            val deleted = ArrayMarkers.deleted
            if (current !== deleted) {
                values[index] = deleted
                table.garbage = true
            }
            break
        }
        val entry: FlagEntry? = (primary as SparseMap<Key, FlagEntry>).remove(key)
        if (entry != null) {
            entry.flags = 0
            entry.preInfo = null
            entry.postInfo = null
            FlagEntry.pool.release(entry)
        }
    }

    /**
     * Looks up the input method service through the stored view's context on first use and caches
     * it in secondary; later calls return the cached manager.
     */
    fun getInputMethodManager(): InputMethodManager {
        val manager = secondary as InputMethodManager?
        if (manager == null) {
            val context = (primary as View).context
            val im = context.getSystemService("input_method") as InputMethodManager
            secondary = im
            return im
        }
        return manager
    }

    fun onStop() {
    }

    /**
     * Records an edit that replaces the current range between i and i2 with i3 characters. shift =
     * i3 - (upper - lower) is how far text after the edit moves. Spans before the edit are copied
     * unchanged, spans touching it are merged, and spans after it move by shift. The rebuilt list
     * is collected in secondary and then swapped in, so secondary must be empty when the call
     * starts.
     */
    fun applyChanges(i: Int, i2: Int, i3: Int) {
        // Replacing an empty range with nothing changes no offsets, so no span is recorded.
        if (i == i2 && i3 == 0) return

        val lower = minOf(i, i2)
        val upper = maxOf(i, i2)
        val shift = i3 - (upper - lower)

        var pendingRange: Span? = null
        var rangeEncountered = false

        for (ii in 0 until (primary as VectorList<Span>).size) {
            val span = (primary as VectorList<Span>).content[ii] as Span
            val srcIndex = span.start

            // A span joins the edit when either of its current ends lies within [lower, upper].
            // All such spans merge into the first one, which takes the end and originalEnd of the
            // last one.
            if ((lower <= srcIndex && srcIndex <= upper) ||
                (lower <= span.end && span.end <= upper)
            ) {
                if (pendingRange == null) {
                    pendingRange = span
                } else {
                    pendingRange.end = span.end
                    pendingRange.originalEnd = span.originalEnd
                }
            } else {
                // The first span lying wholly after the edit causes the merged span to be inserted
                // ahead of it, which keeps secondary sorted; that span and every later one are
                // then moved by shift.
                if (srcIndex > upper && !rangeEncountered) {
                    addRange(pendingRange, lower, upper, shift)
                    rangeEncountered = true
                }
                if (rangeEncountered) {
                    span.start += shift
                    span.end += shift
                }
                (secondary as VectorList<Span>).add(span)
            }
        }

        // When no span comes after the edit, the merged span is appended at the end instead.
        if (!rangeEncountered) {
            addRange(pendingRange, lower, upper, shift)
        }

        // The swap makes the rebuilt list current and reuses the old vector, emptied here, as the
        // next call's scratch list; this is what keeps secondary empty between calls.
        val temp = primary
        primary = secondary
        secondary = temp
        (temp as VectorList<*>).clear()
    }

    /**
     * When the drop advertises an image MIME type, collects the non-null URI of every clip item
     * and, if there is at least one, passes the list to the callback in primary together with an
     * action built from secondary: the view model for kind 21, the text editor for any other kind.
     * It then returns ContentTransfer.partition applied with a ValueMapper whose argument depends
     * on the kind. A drop without an image type is returned untouched.
     */
    override fun onReceiveContent(receiver: DropEvent): DropEvent {
        when (kind) {
            21 -> {
                if ((receiver.description as DragDescription).info.hasMimeType("image/*")) {
                    val clip = (receiver.payload as DragPayload).clip
                    val range = b_2.h(0, clip.itemCount)
                    val list = ArrayList<Uri>()
                    val iterator = range.iterator()
                    while (iterator.hasMore) {
                        val path = clip.getItemAt(iterator.nextInt()).uri
                        if (path != null) list.add(path)
                    }
                    if (list.isNotEmpty()) {
                        val callback = primary as Function2<Any?, Any?, Any?>
                        val vm = secondary as ComposeViewModel
                        callback.invoke(list, ActionCallback2(vm, 2))
                    }
                    return ContentTransfer.partition(receiver, ValueMapper(1))
                }
                return receiver
            }
            else -> {
                if ((receiver.description as DragDescription).info.hasMimeType("image/*")) {
                    val clip = (receiver.payload as DragPayload).clip
                    val range = b_2.h(0, clip.itemCount)
                    val list = ArrayList<Uri>()
                    val iterator = range.iterator()
                    while (iterator.hasMore) {
                        val path = clip.getItemAt(iterator.nextInt()).uri
                        if (path != null) list.add(path)
                    }
                    if (list.isNotEmpty()) {
                        val callback = primary as Function2<Any?, Any?, Any?>
                        val editor = secondary as TextEditor
                        callback.invoke(list, AppendUrlAction(editor, 1))
                    }
                    return ContentTransfer.partition(receiver, ValueMapper(18))
                }
                return receiver
            }
        }
    }

    /**
     * Delegates to the UriLoader in primary. When secondary holds a non-empty component list, it
     * returns a copy of the result carrying those components; otherwise it returns the base result
     * as it is.
     */
    override fun resolveUri(
        uri: Uri,
        params: Params,
    ): Result {
        val baseResult: Result = (primary as UriLoader).resolveUri(uri, params)
        val components = secondary as List<Any>?
        return if (components.isNullOrEmpty()) baseResult else baseResult.copy(components) as Result
    }

    /**
     * Takes the key's entry, or gets a new one from the pool and registers it under the key, then
     * stores the action as postInfo and sets bit 8, so a later consumeFlags(key, 8) returns this
     * action.
     */
    fun setPostAction(key: Key?, action: Action?) {
        val entries = primary as SparseMap<Key, FlagEntry>
        val entry: FlagEntry = entries.get(key) ?: FlagEntry.obtain().also { entries.put(key, it) }
        entry.postInfo = action
        entry.flags = entry.flags or 8
    }

    /**
     * Builds a new ImageLoader on every call from the provider's context and the service wrapper's
     * current value; nothing is cached in the holder.
     */
    override fun get(): Any {
        val context = (primary as ContextProvider).context
        val value = (secondary as ServiceWrapper).get()
        return ImageLoader(
            context as Context,
            value as ClipImageKeyBuilder,
        )
    }

    /**
     * Appends the merged span for one edit to secondary. lastEnd is end minus originalEnd of the
     * span appended last, which is how far text before this edit has already moved, and it
     * converts rangeStart back to original coordinates. A merged span has its start pulled back to
     * rangeStart if needed and its end extended to rangeEnd with its offset kept, and then shift
     * is added to its end.
     */
    fun addRange(
        span: Span?,
        rangeStart: Int,
        rangeEnd: Int,
        shift: Int,
    ) {
        val lastEnd: Int
        if ((secondary as VectorList<Span>).isEmpty()) {
            lastEnd = 0
        } else {
            val targetVector = secondary as VectorList<Span>
            if (targetVector.isEmpty()) {
                throw NoSuchElementException("MutableVector is empty.")
            }
            val last = targetVector.content[targetVector.size - 1] as Span
            lastEnd = last.end - last.originalEnd
        }
        val newSpan = if (span == null) {
            // Worked case: on an empty list, applyChanges(2, 5, 1) has shift -2 and lastEnd 0,
            // which gives the span (2,5)->(2,3). A later applyChanges(10, 10, 4) sees lastEnd 3 -
            // 5 = -2 and gives originalStart 12, recording (12,12)->(10,14).
            val originalStart = rangeStart - lastEnd
            Span(
                rangeStart,
                rangeEnd + shift,
                originalStart,
                rangeEnd - rangeStart + originalStart,
            )
        } else {
            if (span.start > rangeStart) {
                span.start = rangeStart
                span.originalStart = rangeStart
            }
            if (rangeEnd > span.end) {
                // Keeps the span's existing offset between current and original end while its end
                // is moved out to rangeEnd.
                val lengthDiff = span.end - span.originalEnd
                span.end = rangeEnd
                span.originalEnd = rangeEnd - lengthDiff
            }
            span.end += shift
            span
        }
        (secondary as VectorList<Span>).add(newSpan)
    }

    /**
     * Marks every mapping slot empty with -1 but keeps the array's length. It also drops the
     * scroll range list, so insertGap and removeGap skip range updates until a new list is stored
     * in secondary.
     */
    fun reset() {
        val mapping = primary as IntArray?
        mapping?.fill(-1)
        secondary = null
    }

    /**
     * Empties the vector in primary while keeping the same vector object in the slot.
     */
    fun clearVector() {
        (primary as VectorList<*>).clear()
    }

    fun setActive(active: Boolean) {
        (secondary as ScreenHost).parent?.let { parent ->
            parent.parentManager().lifecycleDispatcher.setActive(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (active) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun setVisible(visible: Boolean) {
        val host = secondary as ScreenHost
        val owner: MainActivity = host.host.activity
        host.parent?.let { parent ->
            parent.parentManager().lifecycleDispatcher.setVisible(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (visible) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun setLoading(loading: Boolean) {
        (secondary as ScreenHost).parent?.let { parent ->
            parent.parentManager().lifecycleDispatcher.setLoading(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (loading) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun setReady(ready: Boolean) {
        (secondary as ScreenHost).parent?.let { parent ->
            parent.parentManager().lifecycleDispatcher.setReady(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (ready) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun setEnabled(enabled: Boolean) {
        (secondary as ScreenHost).parent?.let { parent ->
            parent.parentManager().lifecycleDispatcher.setEnabled(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (enabled) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun setPinned(pinned: Boolean) {
        (secondary as ScreenHost).parent?.let { parent ->
            parent.parentManager().lifecycleDispatcher.setPinned(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (pinned) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun setHidden(hidden: Boolean) {
        val host = secondary as ScreenHost
        val owner: MainActivity = host.host.activity
        host.parent?.let { parent ->
            parent.parentManager().lifecycleDispatcher.setHidden(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (hidden) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun setSelected(selected: Boolean) {
        (secondary as ScreenHost).parent?.let { parent ->
            parent.parentManager().lifecycleDispatcher.setSelected(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (selected) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun setFocused(focused: Boolean) {
        (secondary as ScreenHost).parent?.let { parent ->
            parent.parentManager().lifecycleDispatcher.setFocused(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (focused) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun setExpanded(expanded: Boolean) {
        (secondary as ScreenHost).parent?.let { parent ->
            parent.parentManager().lifecycleDispatcher.setExpanded(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (expanded) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun setChecked(checked: Boolean) {
        (secondary as ScreenHost).parent?.let { parent ->
            parent.parentManager().lifecycleDispatcher.setChecked(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (checked) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun setLocked(locked: Boolean) {
        (secondary as ScreenHost).parent?.let { parent ->
            parent.parentManager().lifecycleDispatcher.setLocked(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (locked) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun setMuted(muted: Boolean) {
        (secondary as ScreenHost).parent?.let { parent ->
            parent.parentManager().lifecycleDispatcher.setMuted(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (muted) throw NullPointerException()
            throw NullPointerException()
        }
    }

    /**
     * Converts a non-null endpoint into a model using the config value in primary and the
     * connection's settings, and dispatches it. A null endpoint dispatches a ModelUpdate with a
     * null model.
     */
    override fun setCallback(callback: Endpoint?) {
        val connection = secondary as Connection
        val model = if (callback != null) {
            ProfileImage.toModel(callback, (primary as Config).value, connection.settings)
        } else {
            null
        }
        Connection.dispatch(connection, ModelUpdate(model))
    }

    /**
     * Emits a box node aligned to top start. When the editor's current text is empty, it first
     * renders the string from secondary in the theme's body style and hint colour, and then
     * invokes the content lambda inside the same node.
     */
    override fun composeContent(content: ComposableLambda, composer: Composer2, changed: Int) {
        composer.startReplaceGroup(897003954)
        val textEditor = primary as TextEditor
        val initText = secondary as String

        val measurePolicy = BoxLayout2.measurePolicy(Alignment.topStart, false)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentLocalMap()
        val modifier = ModifierMaterializer.materialize(composer, EmptyModifier.instance)
        val factory = ComposeNodeCompanion.factory
        composer.startReusableNode()
        // During insertion the node is created from the factory; during recomposition the node
        // already in the slot table is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeRuntime.update(ComposeNodeCompanion.setMeasurePolicy, composer, measurePolicy)
        ComposeRuntime.update(ComposeNodeCompanion.setLocals, composer, locals)
        val setKeyHash = ComposeNodeCompanion.setKeyHash
        // The key hash is written only when inserting or when it differs from the remembered
        // value, so an unchanged hash is not rewritten on every recomposition.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeRuntime.update(ComposeNodeCompanion.setModifier, composer, modifier)
        composer.startReplaceGroup(609624385)
        if (textEditor.currentValue().text.length == 0) {
            val style = (composer.consume(LocalTypography.local) as AppTypography).bodyStyle
            TextContent.render(
                initText,
                null,
                (composer.consume(LocalColors.local) as ColorScheme).hintColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                style,
                composer,
                0,
                0,
                65530,
            )
        }
        // Closes the placeholder group whether or not the placeholder was emitted, so the group
        // structure stays the same across recompositions.
        composer.end(false)
        content.invoke(composer, 6)
        // Ends the reusable node opened above; the final end(false) then closes the outer replace
        // group, and the three calls must stay in this order.
        composer.end(true)
        composer.end(false)
    }

    /**
     * A kind 11 list renders each span as (originalStart,originalEnd)->(start,end), separated by
     * commas. After the first edit in the addRange example this prints
     * ChangeList(changes=[(2,5)->(2,3)]); every other kind uses the default form.
     */
    override fun toString(): String {
        return when (kind) {
            11 -> {
                val mutableVector = primary as VectorList<Span>
                val sBuilder = StringBuilder("ChangeList(")
                sBuilder.append("changes=[")
                for (index in 0 until mutableVector.size) {
                    val span = mutableVector.content[index] as Span
                    sBuilder.append("(${span.originalStart},${span.originalEnd})->(${span.start},${span.end})")
                    if (index < (primary as VectorList<Span>).size - 1) {
                        sBuilder.append(", ")
                    }
                }
                sBuilder.append("])")
                sBuilder.toString()
            }
            else -> super.toString()
        }
    }
}
