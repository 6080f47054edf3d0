/*
 * Serves many unrelated roles from one class: the constructor fixes `kind` and usually fills
 * `target`, and each method casts `target` to the one type it needs. A method therefore works only
 * on an instance built with the matching constructor; otherwise the cast throws
 * ClassCastException. The main paths are an image memory-cache lookup that is checked against the
 * request's size, config and precision, and a multi-value map kept in a Bag. Other paths include
 * pager offset math, forwarding of latch and network callbacks, merging track state, and handing
 * parceled media items to a browser result.
 */
package app.multi

import accessibility.NodeInfo
import accessibility.ValueHolder
import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.media.browse.MediaBrowser
import android.os.Bundle
import android.os.Parcel
import android.service.media.MediaBrowserService
import audio.AudioErrorTask
import audio.AudioHolder
import collection.Bag
import collection.Multi
import collection.ScatterDefaults
import collection.TrackStore
import common.BitmapConfigs
import common.UnexpectedBranchException
import coordinates.CoordinateMapper
import de.rtard.wisp.R
import imaging.BitmapImage
import imaging.Fetch
import imaging.Image
import imaging.ImageLoaderCore
import imaging.Requests
import imaging.isShareable
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CountDownLatch
import keys.Keyer
import layout.Remeasurement
import lazylayout.NearestRange
import lazylayout.PageScrollScope
import loading.LoadObserver
import loading.ReadyResult
import logging.DebugLog
import memory.CacheKey
import memory.CacheResult
import memory.CacheSizeSource
import memory.CachedValue
import memory.PercentSizeFactory
import memory.WeakEntry
import network.Fetcher
import notify.NotifyConfig
import notifyaction.ProgressIconItem
import notifyaction.ProgressIcons
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import pager.PageInfo
import pager.Pager
import pager.PagerMeasure
import request.ImageOptions
import request.Request
import request.cachePolicy
import request.keyExtras
import request.RequestKeys
import request.SizeKeys
import result.TrackListResult
import size.PixelDimension
import size.Precision
import size.Scale
import size.Size
import startup.Idle
import strong.SizedCache
import tasks.CancelListener
import tasks.FailureListener
import tasks.Notifier
import tasks.SuccessListener
import track.TrackEntry
import track.TrackInfo
import track.TrackState
import tracklist.TrackList
import weak.WeakCache

open class MultiRoleAdapter : Callback, CacheSizeSource, SuccessListener, FailureListener, CancelListener, PageScrollScope {
    /**
     * Tag that picks the branch in onSuccess; some constructors fix it themselves (11, 20, 22).
     */
    val kind: Int
    /**
     * The object every role method casts; setMaxSizePercent replaces it with a PercentSizeFactory.
     */
    var target: Any? = null
    /**
     * Sets only the kind; target stays null and flag is ignored.
     */
    constructor(kind: Int, flag: Boolean) { this.kind = kind }
    constructor(target: Any?, kind: Int) { this.kind = kind; this.target = target }
    /**
     * Kind 11; the loader kept here is what getCachedResult and computeKey cast target to.
     */
    constructor(loader: ImageLoaderCore?, trackList: TrackList?) { this.kind = 11; this.target = loader }
    /**
     * Kind 22; the array has one ProgressIconItem per entry of ProgressIcons.all, and any ordinal
     * above 4 throws UnexpectedBranchException, so a new enum entry needs its own drawable branch.
     */
    constructor(config: NotifyConfig?) { this.kind = 22
        // One icon per action, picked by the action's position in the enum.
        target = Array(ProgressIcons.all.size) { ProgressIconItem(when ((ProgressIcons.all[it] as ProgressIcons).ordinal) {
            0 -> R.drawable.ic_kmp_tor_ui_action_newnym
            1 -> R.drawable.ic_kmp_tor_ui_action_restart
            2 -> R.drawable.ic_kmp_tor_ui_action_stop
            3 -> R.drawable.ic_kmp_tor_ui_action_previous
            4 -> R.drawable.ic_kmp_tor_ui_action_next
            else -> throw UnexpectedBranchException(0)
        }) } }
    /**
     * Kind 7 yields a Bag for putValue, removeMapping and removeValue; 13 yields a one-count latch
     * released by onFailure, signal or onSuccess; 24 yields an empty TrackStore for
     * mergeTrackState; any other kind wraps this in a ValueHolder.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            7    -> {
                ScatterDefaults.emptyGroup
                Bag()
            }
            13   -> CountDownLatch(1)
            24 -> TrackStore(null)
            else -> ValueHolder(this)
        }
    }
    /**
     * Kind 20, keeping the notification as target.
     */
    constructor(notification: Notification) { this.kind = 20
        target = notification }
    /**
     * These three accessibility hooks do nothing; both lookups always return null.
     */
    fun onCallbackEvent(id: Int, info: NodeInfo?, extraKey: String?, bundle: Bundle?) {}
    fun findNodeInfo(id: Int): NodeInfo? { return null }
    fun rootNodeInfo(): NodeInfo? { return null }
    /**
     * Returns a memory-cache hit only if the request's cache policy allows reads and the entry
     * passes the fit check below; otherwise returns null. Target must be an ImageLoaderCore.
     */
    fun getCachedResult(request: Request, key: CacheKey, size: Size, scale: Scale): CachedValue? { val cachePolicy = request.cachePolicy; val precision = request.precision
        if (cachePolicy.readEnabled) {
            // A null memory cache skips the lookup entirely.
            val cache = (target as ImageLoaderCore).config.memoryCache.value as CacheResult?
            val cached: CachedValue? = if (cache != null) {
                synchronized(cache.lock) {
                    // The strong cache is tried first, and weak entries only on a miss, all under
                    // the cache lock.
                    var found: CachedValue? = cache.strongCache.readCached(key)
                    if (found == null) {
                        val weakCache = cache.weakCache
                        @Suppress("UNCHECKED_CAST")
                        val entries = (weakCache.entries as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                        found = null
                        if (entries != null) {
                            // The first weak entry whose image is still reachable wins; cleanUp
                            // runs only when the key had an entry list at all.
                            for (i in 0 until entries.size) {
                                val entry = entries[i] as WeakEntry
                                val image = entry.image.get() as Image?
                                val candidate = if (image != null) CachedValue(image, entry.extras) else null
                                if (candidate != null) {
                                    found = candidate
                                    break
                                }
                            }
                            weakCache.cleanUp()
                        }
                    }
                    // A non-shareable hit is evicted from the weak map and reported to the strong
                    // cache, but it is still returned for validation; the nested lock is the same
                    // monitor, so re-entry does not block.
                    if (found != null && !found.image.isShareable()) {
                        synchronized(cache.lock) {
                            cache.strongCache.isStale(key)
                            @Suppress("UNCHECKED_CAST")
                            (cache.weakCache.entries as LinkedHashMap<Any?, Any?>).remove(key)
                        }
                    }
                    found
                }
            } else null
            if (cached != null) {
                val image = cached.image
                val bitmapImage = image as? BitmapImage
                // Checks that the cached image fits the request's bitmap config, size and precision.
                val valid = run check@{
                    if (bitmapImage != null) {
                        val config = bitmapImage.bitmap.config
                        // A null bitmap config counts as ARGB_8888; hardware bitmaps are rejected
                        // unless the request allows hardware.
                        if (BitmapConfigs.isHardware(config ?: Bitmap.Config.ARGB_8888)
                            && !(Requests.option(request, RequestKeys.allowHardware) as Boolean)) {
                            return@check false
                        }
                    }
                    // computeKey puts this extra only when transformations exist; if it is
                    // present, an exact match with the requested size string decides the result
                    // alone.
                    val sizeKey = key.extras["coil#size"] as String?
                    if (sizeKey != null) {
                        return@check sizeKey == size.toString()
                    }
                    val sampled = cached.extras["coil#is_sampled"] as? Boolean
                    // Accepts at once when the image was not sampled and the size is ORIGINAL or
                    // the precision is INEXACT.
                    if (!((sampled ?: false) || size != Size.ORIGINAL && precision != Precision.INEXACT)) {
                        return@check true
                    }
                    val width = image.width
                    val height = image.height
                    // Only bitmaps are capped by the maxBitmapSize option.
                    val maxSize = if (image is BitmapImage) {
                        Requests.option(request, SizeKeys.maxBitmapSize) as Size
                    } else {
                        Size.ORIGINAL
                    }
                    val requestWidth = size.width
                    // A non-pixel dimension counts as unbounded.
                    val widthLimit = if (requestWidth is PixelDimension) requestWidth.px else Int.MAX_VALUE
                    val maxWidth = maxSize.width
                    val dstWidth = Math.min(widthLimit, if (maxWidth is PixelDimension) maxWidth.px else Int.MAX_VALUE)
                    val requestHeight = size.height
                    val heightLimit = if (requestHeight is PixelDimension) requestHeight.px else Int.MAX_VALUE
                    val maxHeight = maxSize.height
                    val dstHeight = Math.min(heightLimit, if (maxHeight is PixelDimension) maxHeight.px else Int.MAX_VALUE)
                    // Each multiplier is target over actual for one axis.
                    var multiplier = dstWidth.toDouble() / width
                    val heightMultiplier = dstHeight.toDouble() / height
                    // If either target bound is unbounded, FIT is used whatever scale was
                    // requested.
                    val fit = if (dstWidth != Int.MAX_VALUE && dstHeight != Int.MAX_VALUE) scale else Scale.FIT
                    val difference: Int
                    // Ordinal 0 keeps the larger multiplier and ordinal 1 the smaller. Example: a
                    // 200x100 image with a 100x100 target gives multipliers 0.5 and 1.0, so
                    // ordinal 0 picks height (difference 0) and ordinal 1 picks width (difference
                    // 100, multiplier 0.5).
                    when (fit.ordinal) {
                        0 -> if (multiplier > heightMultiplier) {
                            difference = Math.abs(dstWidth - width)
                        } else {
                            difference = Math.abs(dstHeight - height)
                            multiplier = heightMultiplier
                        }
                        1 -> if (multiplier < heightMultiplier) {
                            difference = Math.abs(dstWidth - width)
                        } else {
                            difference = Math.abs(dstHeight - height)
                            multiplier = heightMultiplier
                        }
                        else -> throw UnexpectedBranchException(0)
                    }
                    // A mismatch of one pixel or less is accepted.
                    if (difference <= 1) {
                        return@check true
                    }
                    // Precision ordinal 0 demands an exact 1.0; ordinal 1 accepts any image at
                    // least as large as the target. In the width case above, 0.5 fails ordinal 0
                    // and passes ordinal 1.
                    when (precision.ordinal) {
                        0 -> multiplier == 1.0
                        1 -> multiplier <= 1.0
                        else -> throw UnexpectedBranchException(0)
                    }
                }
                if (valid) return cached
            }
        }
        return null
    }
    /**
     * Returns a ready result right away when loadState is 1. Otherwise it returns a new state that
     * the registered LoadObserver is given along with this adapter.
     */
    fun waitForIdle(): StateHolder<*> { val idle = Idle.get()
        if (idle.loadState() == 1) return ReadyResult(true)
        val state = States.create(false, DrmConfig.policy)
        idle.registerCallback(LoadObserver(state, this))
        return state
    }
    /**
     * Walks the keyers in order; the first one whose type matches data and returns a non-null key
     * wins. If none does, there is no cache key and null is returned.
     */
    fun computeKey(request: Request, data: Any?, options: ImageOptions, listener: Fetch): CacheKey? {
        val requestExtras = request.keyExtras
        val keyers = (target as ImageLoaderCore).components.keyers
        var key: String? = null
        for (i in 0 until keyers.size) {
            val (keyer, type) = keyers[i]
            if (type.isInstance(data)) {
                @Suppress("UNCHECKED_CAST")
                key = (keyer as Keyer<Any>).key(data as Any, options)
                if (key != null)
                    break
            }
        }
        if (key == null)
            return null
        val extras = requestExtras.toMutableMap()
        // The size is added to the key only when transformations are present, which is the extra
        // that getCachedResult compares exactly.
        if ((Requests.option(request, RequestKeys.transformations) as List<*>).isNotEmpty()) {
            extras["coil#size"] = options.size.toString()
        }
        return CacheKey(key, extras)
    }
    /**
     * Needs a PercentSizeFactory in target, normally set by setMaxSizePercent. A positive size
     * gives a SizedCache in front of the weak cache; zero or less gives a kind-9 adapter whose
     * store writes only to the weak cache and whose readCached returns null.
     */
    fun createCache(): CacheResult { val weakCache = WeakCache(0.toByte(), 5)
        val factory = target as PercentSizeFactory? ?: throw IllegalStateException("maxSizeBytesFactory == null")
        val size = (factory.invoke() as Number).toLong()
        val inner: CacheSizeSource = if (size > 0L) SizedCache(size, weakCache) else MultiRoleAdapter(weakCache, 9)
        return CacheResult(inner, weakCache)
    }
    /**
     * Kind 12 completes the Notifier's source, which is held by the adapter in target; every other
     * kind releases the latch.
     */
    override fun onSuccess(result: Any?) { when (kind) {
        12 -> ((target as MultiRoleAdapter).target as Notifier).source.complete()
        else -> (target as CountDownLatch).countDown() } }
    override fun onFailure(e1: Exception) { (target as CountDownLatch).countDown() }
    override fun signal() { (target as CountDownLatch).countDown() }
    override fun clear() {}
    override fun trimMemory(size: Long) {}
    override fun readCached(key: CacheKey): CachedValue? { return null }
    /**
     * Stores go straight into the weak cache, with no strong layer.
     */
    override fun store(key: CacheKey, image: Image, map: Map<String, Any>, size: Long) { (target as WeakCache).put(key, image, map, size) }
    /**
     * A visible page returns its measured offset; any other page is estimated from the distance to
     * the current page. Example: current page 2, index 5, page size 100, spacing 10, page offset
     * 0.25 and size-with-spacing 110 give 3*110 - 0.25*110 = 302.5.
     */
    override fun getOffsetAt(index: Int): Float { val pager = target as Pager
        val item = (pager.layoutInfo().visiblePages as List<*>).firstOrNull { (it as PageInfo).index == index } as PageInfo?
        if (item == null) {
            val distance = (index - pager.currentPage()).toFloat()
            val pageSize = pager.pageSize()
            return distance * ((pager.measureResult.value as PagerMeasure).pageSpacing + pageSize) -
                (pager.scrollPosition.pageOffset as FloatCell).get() * pager.pageSizeWithSpacing()
        }
        return item.offset.toFloat()
    }
    override fun getOffset(): Int = (target as Pager).firstVisibleOffset
    override fun getSize(): Long = 0L
    override fun isStale(key: CacheKey): Boolean { return false }
    /**
     * Reports the pager's first visible page index.
     */
    override fun getSizeLimit(): Int = (target as Pager).firstVisiblePage
    fun setMaxSizePercent(percent: Double, context: Context) {
        // Written as negated comparisons, so NaN also fails and throws.
        if (!(0.0 <= percent) || !(percent <= 1.0)) {
            throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
        }
        target = PercentSizeFactory(percent, context)
    }
    fun handleCommand(id: Int, action: Int, bundle: Bundle?): Boolean { return false }
    /**
     * Drops value from every key in the Bag: keys holding a Multi lose the value and are removed
     * once empty, and single values are removed only if they are the same instance.
     */
    fun removeValue(value: Any?) { val bag = target as Bag; val metadata = bag.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slots = metadata[i]
                // Each metadata word holds eight one-byte slots; a byte below 0x80 marks a used slot.
                if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                    // Evaluates to 8 for words before lastIndex and to 7 at lastIndex, which is
                    // also where the scan returns; lastIndex is size minus 2.
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        if ((slots and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            val key = bag.keys[index]
                            val stored = bag.values[index]
                            val emptied = if (stored is Multi) {
                                stored.remove(value)
                                stored.isEmpty()
                            } else {
                                stored === value
                            }
                            if (emptied) {
                                bag.removeAt(index)
                            }
                        }
                        slots = slots shr 8
                    }
                    if (count != 8) return
                }
                if (i == lastIndex) return
                i++
            }
        } }
    /**
     * Returns whether a mapping was removed. Single values match by equals here, whereas
     * removeValue matches by identity, and the key is dropped once its Multi becomes empty.
     */
    fun removeMapping(key: Any?, value: Any?): Boolean { val bag = target as Bag
        val existing = bag.get(key) ?: return false
        if (existing is Multi) {
            val removed = existing.remove(value)
            if (removed && existing.isEmpty()) { bag.remove(key) }
            return removed
        } else if (existing == value) {
            bag.remove(key)
            return true
        } else { return false } }
    /**
     * A negative indexOf means the key is absent, and its bitwise complement is the free slot, so
     * -4 writes to slot 3.
     */
    fun putValue(key: Any?, value: Any?) {
        val bag = target as Bag
        val index = bag.indexOf(key)
        val inserting = index < 0
        val existing = if (inserting) null else bag.values[index]
        val stored: Any? = if (existing != null) {
            if (existing is Multi) {
                existing.add(value)
                existing
            } else {
                // A second distinct instance promotes the entry to a Multi holding both; re-adding
                // the same instance leaves it single. A stored null is treated as absent.
                if (existing !== value) Multi().also { it.add(existing); it.add(value) } else existing
            }
        } else {
            value
        }
        if (inserting) { val slot = index.inv()
            bag.keys[slot] = key
            bag.values[slot] = stored
            return }
        bag.values[index] = stored }
    /**
     * Builds a fresh TrackStore with a TrackInfo for each entry, in list order. An entry reuses
     * the start fields of the previous state stored under its id, or takes its own values when
     * there is none. The old state is read before the store is updated, and afterwards only
     * entries whose pcmEncoding is true keep a state.
     */
    fun mergeTrackState(trackList: TrackList, mapper: CoordinateMapper): TrackListResult { val store = target as TrackStore
        val entries = trackList.entries as List<*>
        val list = TrackStore(entries.size)
        for (i in 0 until entries.size) {
            val t1 = entries[i] as TrackEntry; val id = t1.trackId
            val ts = store.get(id) as TrackState?
            val startChangeMonoSec: Long
            val startFakeTS: Long
            val changedAddProtection: Boolean
            if (ts == null) {
                startChangeMonoSec = t1.peakSignalLevel
                startFakeTS = t1.headroomAdjust
                changedAddProtection = false
            } else {
                startChangeMonoSec = ts.startChangeMonoSec
                changedAddProtection = ts.changedAddProtection
                startFakeTS = mapper.map(ts.config)
            }
            val trackId = t1.trackId
            list.put(trackId, TrackInfo(trackId, t1.peakSignalLevel, t1.headroomAdjust,
                t1.pcmEncoding, t1.pcmSignalType, startChangeMonoSec, startFakeTS, changedAddProtection,
                t1.sampleTime, t1.isValid, t1.isUpdated, t1.isSuspicious))
            val pressed = t1.pcmEncoding
            if (pressed) { store.put(id, TrackState(t1.peakSignalLevel, t1.config, pressed))
            } else { store.remove(id) }
        }
        return TrackListResult(list, 7, trackList)
    }
    override fun getItemCount(): Int { return (target as Pager).pageCount() }
    /**
     * Returns the index of the last visible page; List.last throws if no page is visible.
     */
    override fun getFirstKey(): Int { return (((target as Pager).layoutInfo().visiblePages as List<*>).last() as PageInfo).index }
    /**
     * Converts the pixel offset into a fraction of a page plus spacing (55 over 110 gives 0.5). It
     * then clears lastKey and forces a remeasure when a Remeasurement is present.
     */
    override fun setProgress(page: Int, offset: Int) {
        val pager = target as Pager
        val fraction = offset.toFloat() / pager.pageSizeWithSpacing()
        val position = pager.scrollPosition
        (position.currentPage as IntCell).set(page)
        (position.nearestRange as NearestRange).update(page)
        (position.pageOffset as FloatCell).set(fraction)
        position.lastKey = null
        val remeasurement = pager.remeasurement.value as Remeasurement?
        remeasurement?.forceRemeasure()
    }
    /**
     * Both OkHttp callbacks pass straight to the Fetcher held in target.
     */
    override fun onFailure(call: Call, e: IOException) {
        (target as Fetcher).onFailure(e)
    }
    override fun onResponse(call: Call, response: Response) {
        (target as Fetcher).onResponse(response)
    }

    @Suppress("UNCHECKED_CAST")
    fun sendMediaItems(items: Any?) {
        val result = target as MediaBrowserService.Result<Any?>
        if (items is List<*>) {
            val list1 = ArrayList<MediaBrowser.MediaItem>(items.size)
            for (parcel in items as List<Parcel>) {
                parcel.setDataPosition(0)
                list1.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel))
                parcel.recycle()
            }
            result.sendResult(list1)
        } else if (items is Parcel) {
            items.setDataPosition(0)
            result.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(items))
            items.recycle()
        } else result.sendResult(null)
    }

    /**
     * Always logs; the error task is posted only when the dispatcher has a handler.
     */
    fun onAudioSinkError(e1: Exception) {
        DebugLog.error("MediaCodecAudioRenderer", "Audio sink error", e1)
        val events = (target as AudioHolder).eventDispatcher
        events.handler?.post(AudioErrorTask(events, e1, 5))
    }
}
