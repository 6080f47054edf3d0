/*
 * Packs many unrelated roles into one class, with three shared slots (primary, secondary and
 * number) that hold each role's state. Each constructor sets kind and fills the slots for one
 * role. Every method then casts the slots to the types its role expects, so a method called on a
 * holder built by a different constructor fails with a ClassCastException or reads meaningless
 * values. The roles include an interval list with a cached lookup, map builders over a flat
 * key/value array, a timestamp search over 188-byte packets, image tint loading, pointer-event
 * dispatch, path rendering and log-event encoding.
 */
package app.base

import app.base.a9
import app.base.c9_2
import app.base.h8_2
import app.base.i8_2
import app.base.k
import app.base.l_2
import app.base.n6_2
import app.base.q9_2
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.ImageView
import app.nostr.ch
import app.nostr.ja_2
import app.ui.fi
import app.ui.ih
import app.ui.lh
import app.ui.oi
import app.ui.qd
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.Serializable
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import f1.*
import af.e
import af.g
import ge.a
import ge.b
import k2.a
import k2.b
import o2.N
import r2.a

/**
 * Holder whose [kind] selects which of its roles it plays.
 */
class TypedHolder : c9_2, e9.b_2<Any?>, fi, a6.j_2, j0.i0_2, pa.r_2<Any?> {
    /**
     * Set once by the constructor. Only toString reads it, where kind 4 selects getPath.
     */
    @JvmField
    val kind: Int

    /**
     * Main per-role state, such as the interval vector, the ImageView, the flat key/value array,
     * the SparseArray or the timestamp adjuster; its type depends on the constructor used.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Per-role counter or index: the entry count for the flat arrays, the total size covered by
     * intervals, the tap count, the SparseArray cursor, the pid, the attempt, or the dispatch
     * state.
     */
    @JvmField
    var number: Int = 0

    /**
     * Secondary per-role state, such as the search buffer, the tint, the cached interval, the
     * listener list, the filter or the last pointer change.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * The marker only tells this signature apart from the others; all three slots keep their
     * defaults of null, 0 and null.
     */
    constructor(kind: Int, marker: Char) {
        this.kind = kind
    }

    /**
     * Appends an interval covering [number, number + size) and advances number, so number is
     * always the total size covered so far. For example, sizes 3 then 2 give intervals starting at
     * 0 and 3, and number ends at 5; a size of 0 adds nothing.
     */
    fun addInterval(size: Int, value: j0.t) {
        if (size < 0) {
            val message = e5.g_2.e(size, "size should be >=0, but was ")
            throw IllegalArgumentException(message.toString())
        }
        if (size == 0) {
            return
        }
        val interval = j0.g_2(number, size, value)
        number += size
        (primary as h1.e_2<j0.g_2>).c(interval)
    }

    /**
     * Looks the key up in the map in primary and returns the int stored at the found index, or -1
     * when the lookup gives a negative index.
     */
    override fun b(key: Any): Int {
        val map = primary as v.y_2<Any?>
        val index = map.c(key)
        if (index >= 0) {
            return map.c[index]
        }
        return -1
    }

    /**
     * Scans forward from the input position for the packet whose timestamp brackets
     * targetTimestamp. A timestamp above the target returns type -1 with that time if it is the
     * first timestamp seen, or type 0 at the last earlier timestamp's offset if not. If no
     * timestamp exceeds the target, the method returns type -2 with the last time, positioned
     * after the last packet; with no timestamp at all it returns a6.i_2.d.
     */
    override fun c(input: a6.q_2, targetTimestamp: Long): a6.i_2 {
        val position = input.position
        // 112800 bytes is 600 packets of 188 bytes; near the end of input, only the remaining
        // bytes are read.
        val bytesToSearch = Math.min(112800L, input.k() - position).toInt()
        val buffer = secondary as d5.q_2
        buffer.D(bytesToSearch)
        input.a(0, bytesToSearch, buffer.a)
        val limit = buffer.c
        var lastPacketEnd = -1L
        var lastPcrPosition = -1L
        // -9223372036854775807 marks "no timestamp yet" and is also the value that a9.a returns
        // for a packet without one.
        var lastPcrTime = -9223372036854775807L
        // Walks 188-byte packets that start with sync byte 71.
        while (buffer.a() >= 188) {
            val data = buffer.a
            var syncPosition = buffer.b
            // Skips bytes up to the next sync byte; if none remains, syncPosition reaches limit
            // and the packet end check below stops the scan.
            while (syncPosition < limit && data[syncPosition] != 71.toByte()) {
                syncPosition++
            }
            val packetEnd = syncPosition + 188
            if (packetEnd > limit) {
                break
            }
            val pcr = a9.a(buffer, syncPosition, number)
            if (pcr != -9223372036854775807L) {
                val timeUs = (primary as d5.v_2).b(pcr)
                if (timeUs > targetTimestamp) {
                    if (lastPcrTime == -9223372036854775807L) {
                        return a6.i_2(-1, timeUs, position)
                    }
                    return a6.i_2(0, -9223372036854775807L, position + lastPcrPosition)
                }
                // A close match stops here. With a target of 1000000, a time of 950000 is within
                // 100000, so its own packet offset is returned; a time of 850000 is remembered and
                // scanning continues.
                if (100000L + timeUs > targetTimestamp) {
                    return a6.i_2(0, -9223372036854775807L, position + syncPosition)
                }
                lastPcrTime = timeUs
                lastPcrPosition = syncPosition.toLong()
            }
            // Moves the read position past this packet so the next pass resyncs from its end.
            buffer.G(packetEnd)
            lastPacketEnd = packetEnd.toLong()
        }
        if (lastPcrTime != -9223372036854775807L) {
            return a6.i_2(-2, lastPcrTime, position + lastPacketEnd)
        }
        return a6.i_2.d
    }

    /**
     * Applies the tint held in secondary to the view's current drawable, using the view's drawable
     * state; with no drawable or no tint, nothing is tinted.
     */
    fun applySupportImageTint() {
        val view = primary as ImageView
        val drawable = view.drawable
        if (drawable != null) {
            n.i1_2.a(drawable)
        }
        if (drawable != null) {
            val tint = secondary as id.g_2?
            if (tint != null) {
                n.s_2.d(drawable, tint, view.drawableState)
            }
        }
    }

    /**
     * Any duplicate marker already stored in secondary is thrown first. Size 0 returns la.b1_2.g,
     * and size 1 checks that entries[0] (key) and entries[1] (value) are non-null. Larger sizes
     * build a table with la.b1_2.f.
     */
    fun buildOrThrow(): la.g0_2<Any?, Any?> {
        val duplicate = secondary as la.f0_2?
        if (duplicate != null) {
            throw duplicate.a()
        }
        var size = number
        var entries = primary as Array<Any?>
        val map: la.g0_2<Any?, Any?>
        if (size == 0) {
            map = la.b1_2.g
        } else if (size == 1) {
            Objects.requireNonNull(entries[0])
            Objects.requireNonNull(entries[1])
            map = la.b1_2(1, null, entries)
        } else {
            ja_2.e(size, entries.size shr 1)
            var table = la.b1_2.f(entries, size, la.i0_2.o(size), 0)
            // When la.b1_2.f returns an Array, its slots 0, 1 and 2 are the table, the new size
            // and an la.f0_2. The la.f0_2 is stored in secondary and thrown by the check below,
            // after entries are trimmed to size * 2.
            if (table is Array<*>) {
                val result = table
                secondary = result[2] as la.f0_2
                table = result[0]
                size = result[1] as Int
                entries = Arrays.copyOf(entries, size * 2)
            }
            map = la.b1_2(size, table, entries)
        }
        val duplicateAfterBuild = secondary as la.f0_2?
        if (duplicateAfterBuild != null) {
            throw duplicateAfterBuild.a()
        }
        return map
    }

    /**
     * Calls r on store.d with the context, attempt + 1 and false, then returns null; number itself
     * is not incremented.
     */
    override fun execute(): Any? {
        val store = primary as c9.g_2
        val context = secondary as x8.b_2
        val attempt = number
        (store.d as k7.j0_2).r(context, attempt + 1, false)
        return null
    }

    /**
     * Valid indexes are 0 until number. For intervals, number is the total covered size, so index
     * 5 fails when number is 5.
     */
    fun checkIndexBounds(index: Int) {
        if (index < 0 || index >= number) {
            throw IndexOutOfBoundsException(a5.i_2.v(index, "Index ", ", size ").append(number).toString())
        }
    }

    /**
     * Posts the event to each listener on that listener's own handler (field a). The
     * CopyOnWriteArrayList iterator works on a snapshot, so listeners added or removed during the
     * loop do not disturb it.
     */
    fun dispatchEvent(event: d5.d_2<Any?>) {
        for (listenerAndHandler in secondary as CopyOnWriteArrayList<s5.e0_2>) {
            val listener = listenerAndHandler.b
            d5.y_2.N(listenerAndHandler.a, l7.a0_2(event, 4, listener))
        }
    }

    /**
     * number acts as a state that starts at 1. If any change's b() is true, the event is
     * dispatched with the true flag only in state 2, number becomes 3, and the method returns.
     * Otherwise the event goes out with the false flag and a callback built from this and the
     * filter. In state 2, every change's a() is also called, and the motion event's flag is set to
     * the negation of filter.c.
     */
    fun dispatchToView(event: k2.g_2) {
        val filter = secondary as k2.v_2
        val changes = event.a as List<*>
        val size = changes.size
        for (index in 0 until size) {
            if ((changes[index] as k2.r_2).b()) {
                if (number == 2) {
                    val coordinates = primary as o2.r_2?
                        ?: throw IllegalStateException("layoutCoordinates not set")
                    k2.p_2.h(event, coordinates.N(0L), k2.u(filter, 0), true)
                }
                number = 3
                return
            }
        }
        val coordinates = primary as o2.r_2?
            ?: throw IllegalStateException("layoutCoordinates not set")
        k2.p_2.h(event, coordinates.N(0L), b1.e1_2(this, 28, filter), false)
        if (number == 2) {
            val changeCount = changes.size
            for (index in 0 until changeCount) {
                (changes[index] as k2.r_2).a()
            }
            val motionEvent = event.b
            if (motionEvent != null) {
                motionEvent.b = !filter.c
            }
        }
    }

    /**
     * The last interval found is cached in secondary, and an index inside [start, start + size) of
     * the cache skips the search. For example, a cache with start 3 and size 2 serves indexes 3
     * and 4.
     */
    fun getInterval(index: Int): j0.g_2 {
        checkIndexBounds(index)
        val cached = secondary as j0.g_2?
        if (cached != null) {
            val start = cached.a
            if (index < cached.b + start && start <= index) {
                return cached
            }
        }
        val intervals = primary as h1.e_2<j0.g_2>
        val position = j0.c0_2.e(index, intervals)
        val interval = intervals.a[position] as j0.g_2
        secondary = interval
        return interval
    }

    /**
     * number is a cursor kept between calls, with -1 reset to 0. It moves down while the key is
     * below the cursor's key and up while the next key is at most the key. The result is the value
     * of the greatest key not above the key, or the first value if the key lies below all keys.
     * For example, keys 0, 10 and 20 with key 15 end at index 1.
     */
    fun floorValue(key: Int): Any? {
        val entries = primary as SparseArray<*>
        if (number == -1) {
            number = 0
        }
        while (number > 0 && key < entries.keyAt(number)) {
            number--
        }
        while (number < entries.size() - 1 && key >= entries.keyAt(number + 1)) {
            number++
        }
        return entries.valueAt(number)
    }

    /**
     * secondary holds one slot per index, starting at number. With number 10 and three slots,
     * index 12 reads slot 2, while 9 and 13 give null.
     */
    fun keyAt(index: Int): Any? {
        val keys = secondary as Array<Any?>
        val offset = index - number
        if (offset >= 0 && offset <= keys.lastIndex) {
            return keys[offset]
        }
        return null
    }

    /**
     * Renders a path starting with "$" from the first number + 1 elements. An element of kind
     * af.l_2.c adds [i] unless its index is -1, another af.f_2 adds .name from g(index) when the
     * index is non-negative, and any other element except ef.n_2.a adds ['element']. For example:
     * $[0].name.
     */
    fun getPath(): String {
        val builder = StringBuilder("\$")
        val depth = number + 1
        for (index in 0 until depth) {
            val element = (primary as Array<Any?>)[index]
            if (element is af.f_2) {
                if (element.e() == af.l_2.c) {
                    if ((secondary as IntArray)[index] != -1) {
                        builder.append("[")
                        builder.append((secondary as IntArray)[index])
                        builder.append("]")
                    }
                } else {
                    val elementIndex = (secondary as IntArray)[index]
                    if (elementIndex >= 0) {
                        builder.append(".")
                        builder.append(element.g(elementIndex))
                    }
                }
            } else if (element !== ef.n_2.a) {
                builder.append("['")
                builder.append(element)
                builder.append("']")
            }
        }
        return builder.toString()
    }

    /**
     * Converts both times with d5.y_2.V and dispatches the load data with tag 2. loadStarted and
     * loadCanceled differ only in their tags, 0 and 1.
     */
    fun loadCompleted(
        loadInfo: s5.r_2,
        dataType: Int,
        trackType: Int,
        format: a5.v_2?,
        selectionReason: Int,
        selectionData: Any?,
        startTimeUs: Long,
        endTimeUs: Long
    ) {
        val loadData = s5.w_2(dataType, trackType, format, selectionReason, selectionData, d5.y_2.V(startTimeUs), d5.y_2.V(endTimeUs))
        dispatchEvent(s5.c0_2(this, loadInfo, loadData, 2))
    }

    fun loadCanceled(
        loadInfo: s5.r_2,
        dataType: Int,
        trackType: Int,
        format: a5.v_2?,
        selectionReason: Int,
        selectionData: Any?,
        startTimeUs: Long,
        endTimeUs: Long
    ) {
        val loadData = s5.w_2(dataType, trackType, format, selectionReason, selectionData, d5.y_2.V(startTimeUs), d5.y_2.V(endTimeUs))
        dispatchEvent(s5.c0_2(this, loadInfo, loadData, 1))
    }

    fun loadError(
        loadInfo: s5.r_2,
        dataType: Int,
        trackType: Int,
        format: a5.v_2?,
        selectionReason: Int,
        selectionData: Any?,
        startTimeUs: Long,
        endTimeUs: Long,
        error: IOException,
        wasCanceled: Boolean
    ) {
        // Uses a separate event type that also carries the error and whether the load was
        // canceled.
        val loadData = s5.w_2(dataType, trackType, format, selectionReason, selectionData, d5.y_2.V(startTimeUs), d5.y_2.V(endTimeUs))
        dispatchEvent(s5.d0_2(this, loadInfo, loadData, error, wasCanceled))
    }

    override fun onFailure(error: Throwable) {}

    /**
     * Builds a task from the id, the result list and the request, and posts it, wrapped together
     * with the camera and the request, to the camera's handler (field l).
     */
    override fun onSuccess(result: Any?) {
        val list = result as List<*>
        val camera = (secondary as j7.s1_2).g
        val handler: Handler = camera.l
        val request = primary as j7.a1_2
        val id = number
        val task = j7.u0_2(id, 1, this, list, request)
        d5.y_2.N(handler, androidx.camera.core.impl.utils.a_2(camera, request, task))
    }

    /**
     * Resets the search buffer to the empty array d5.y_2.f.
     */
    override fun p() {
        val buffer = secondary as d5.q_2
        val empty = d5.y_2.f
        buffer.E(empty.size, empty)
    }

    /**
     * When the view has no drawable yet, attribute index 1 supplies a resource id (-1 means none),
     * which is loaded and set on the view. Indexes 2 and 3, when present, are passed to j4.f_2.c
     * and j4.f_2.d; index 3 is first converted by n.i1_2.b with a default of -1.
     */
    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val view = primary as ImageView
        val context: Context = view.context
        val styleable = i.a_2.f
        val tintTypedArray = jc.h_2.O(context, attrs, styleable, defStyleAttr)
        val array = tintTypedArray.c as TypedArray
        e4.r0_2.g(view, view.context, styleable, attrs, tintTypedArray.c as TypedArray, defStyleAttr, 0)
        try {
            var drawable: Drawable? = view.drawable
            if (drawable == null) {
                val resourceId = array.getResourceId(1, -1)
                if (resourceId != -1) {
                    drawable = ba.f2_2.b(view.context, resourceId)
                    if (drawable != null) {
                        view.setImageDrawable(drawable)
                    }
                }
            }
            if (drawable != null) {
                n.i1_2.a(drawable)
            }
            if (array.hasValue(2)) {
                j4.f_2.c(view, tintTypedArray.w(2))
            }
            if (array.hasValue(3)) {
                j4.f_2.d(view, n.i1_2.b(array.getInt(3, -1), null))
            }
        } finally {
            // Runs in finally, so S() is called on the attributes even when loading a drawable
            // throws.
            tintTypedArray.S()
        }
    }

    fun loadStarted(
        loadInfo: s5.r_2,
        dataType: Int,
        trackType: Int,
        format: a5.v_2?,
        selectionReason: Int,
        selectionData: Any?,
        startTimeUs: Long,
        endTimeUs: Long
    ) {
        val loadData = s5.w_2(dataType, trackType, format, selectionReason, selectionData, d5.y_2.V(startTimeUs), d5.y_2.V(endTimeUs))
        dispatchEvent(s5.c0_2(this, loadInfo, loadData, 0))
    }

    /**
     * Entries are stored flat, entry n at slots 2n and 2n + 1. The array grows through la.y_2.e
     * when needed; with 8 slots, a fifth entry needs 10. number advances only after both null
     * checks pass, and returning this allows chained calls.
     */
    fun put(key: Any?, value: Any?): TypedHolder {
        val required = (number + 1) * 2
        val entries = primary as Array<Any?>
        if (required > entries.size) {
            primary = Arrays.copyOf(entries, la.y_2.e(entries.size, required))
        }
        if (key == null) {
            throw NullPointerException("null key in entry: null=$value")
        }
        if (value == null) {
            throw NullPointerException("null value in entry: $key=null")
        }
        val grown = primary as Array<Any?>
        val current = number
        val offset = current * 2
        grown[offset] = key
        grown[offset + 1] = value
        number = current + 1
        return this
    }

    /**
     * Collects every piece produced by ka.g_2 over the sequence (built from the strategy and this
     * holder) as a String, and returns the pieces as an unmodifiable list.
     */
    fun splitToList(sequence: CharSequence): List<String> {
        val strategy = secondary as k7.q_2
        val iterator = ka.g_2(strategy, this, sequence)
        val list = ArrayList<String>()
        while (iterator.hasNext()) {
            list.add(iterator.next() as String)
        }
        return Collections.unmodifiableList(list)
    }

    override fun toString(): String {
        return when (kind) {
            4 -> getPath()
            else -> super.toString()
        }
    }

    /**
     * Counts successive taps using the first change of the event. The count grows when a previous
     * change exists, the time gap b is below viewConfiguration.a(), and v0.r0_2.u accepts the
     * pair; otherwise the count restarts at 1. The new change then becomes the previous one for
     * the next call.
     */
    fun updateTapCount(event: k2.g_2) {
        val viewConfiguration = primary as r2.n2
        val previous = secondary as k2.r_2?
        val change = (event.a as List<*>)[0] as k2.r_2
        if (previous != null && change.b - previous.b < viewConfiguration.a() && v0.r0_2.u(viewConfiguration, previous, change)) {
            number++
        } else {
            number = 1
        }
        secondary = change
    }

    /**
     * Uses the same flat pair layout as put but grows the array through lh.a, makes no null checks
     * and returns nothing.
     */
    fun add(name: String, value: j9.c_2) {
        val required = number + 1
        val entries = primary as Array<Any?>
        val length = entries.size
        val doubled = required + required
        if (doubled > length) {
            primary = Arrays.copyOf(entries, lh.a(length, doubled))
        }
        val grown = primary as Array<Any?>
        val current = number
        val offset = current + current
        grown[offset] = name
        grown[offset + 1] = value
        number = current + 1
    }

    /**
     * Clears flags h and f on the metadata, attaches it to the builder, and encodes the resulting
     * n6_2 event. An IOException during encoding is swallowed, and the bytes written so far are
     * returned.
     */
    fun encodeLogEvent(): ByteArray {
        val config = q9_2.c
        val builder = primary as ch
        (secondary as h8_2).h = false
        val metadata = secondary as h8_2
        metadata.f = false
        builder.a = i8_2(metadata)
        try {
            q9_2.b()
            val event = n6_2(builder)
            // A fresh config is filled by q9_2.c and its encoder maps are copied into new HashMaps
            // for this writer.
            val encoderConfig = k7.j0_2(3)
            config.a(encoderConfig)
            val objectEncoders = HashMap<Any?, Any?>(encoderConfig.b as HashMap<Any?, Any?>)
            val valueEncoders = HashMap<Any?, Any?>(encoderConfig.c as HashMap<Any?, Any?>)
            val fallbackEncoder = encoderConfig.d as k
            val stream = ByteArrayOutputStream()
            try {
                val writer = l_2(stream, objectEncoders, valueEncoders, fallbackEncoder)
                // Throws jb.b_2 when no encoder is registered for n6_2.
                val encoder: jb.a_2? = objectEncoders[n6_2::class.java] as jb.d_2?
                if (encoder == null) {
                    throw jb.b_2("No encoder for " + n6_2::class.java)
                }
                encoder.a(event, writer)
            } catch (ignored: IOException) {
            }
            return stream.toByteArray()
        } catch (error: UnsupportedEncodingException) {
            throw UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", error)
        }
    }

    /**
     * Format 0 writes the event as text through a StringWriter and returns it as UTF-8 bytes; any
     * other format uses the stream encoder configured from ca.y1_2. Swallowed IOExceptions leave
     * partial output.
     */
    fun encodeLogEvent(format: Int): ByteArray {
        val store = primary as c9.g_2
        (secondary as h8_2).h = 1 == (format xor 1)
        val metadata = secondary as h8_2
        metadata.f = false
        store.a = ih(metadata)
        try {
            oi.b()
            val config = oi.c
            if (format == 0) {
                val event = qd(store)
                val jsonBuilder = lb.d_2()
                config.a(jsonBuilder)
                jsonBuilder.d = true
                val writer = StringWriter()
                try {
                    val jsonEncoder = lb.e_2(writer, jsonBuilder.a, jsonBuilder.b, jsonBuilder.c, jsonBuilder.d)
                    jsonEncoder.d(event)
                    jsonEncoder.f()
                    jsonEncoder.b.flush()
                } catch (ignored: IOException) {
                }
                return writer.toString().toByteArray(charset("utf-8"))
            }
            val event = qd(store)
            val encoderConfig = ca.y1_2(0)
            config.a(encoderConfig)
            val objectEncoders = HashMap<Any?, Any?>(encoderConfig.b as HashMap<Any?, Any?>)
            val valueEncoders = HashMap<Any?, Any?>(encoderConfig.c as HashMap<Any?, Any?>)
            val fallbackEncoder = encoderConfig.d as ca.w1_2
            val stream = ByteArrayOutputStream()
            try {
                val writer = ca.x1_2(stream, objectEncoders, valueEncoders, fallbackEncoder)
                val encoder: jb.a_2? = objectEncoders[qd::class.java] as jb.d_2?
                if (encoder == null) {
                    throw jb.b_2("No encoder for " + qd::class.java)
                }
                encoder.a(event, writer)
            } catch (ignored: IOException) {
            }
            return stream.toByteArray()
        } catch (error: UnsupportedEncodingException) {
            throw UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", error)
        }
    }

    constructor(store: c9.g_2, context: x8.b_2, attempt: Int) {
        kind = 2
        primary = store
        secondary = context
        number = attempt
    }

    /**
     * The caller chooses the kind and sets all three slots directly.
     */
    constructor(first: Any?, number: Int, second: Serializable?, kind: Int) {
        this.kind = kind
        primary = first
        this.number = number
        secondary = second
    }

    /**
     * q9_2.b() runs here as well as in encodeLogEvent(); secondary gets fresh metadata that
     * encoding later modifies.
     */
    constructor(builder: ch, number: Int) {
        kind = 0
        secondary = h8_2()
        primary = builder
        q9_2.b()
        this.number = number
    }

    /**
     * Matches the kind 0 setup but uses oi.b() and a c9.g_2 store, for encodeLogEvent(format).
     */
    constructor(store: c9.g_2, number: Int) {
        kind = 3
        secondary = h8_2()
        primary = store
        oi.b()
        this.number = number
    }

    /**
     * Dispatch starts in state 1; dispatchToView acts on states 2 and 3.
     */
    constructor(filter: k2.v_2) {
        kind = 10
        secondary = filter
        number = 1
    }

    constructor(view: ImageView) {
        kind = 13
        number = 0
        primary = view
    }

    /**
     * number -1 marks the floorValue cursor as unset, over an initially empty SparseArray.
     */
    constructor(source: j7.d2_2) {
        kind = 16
        primary = SparseArray<Any?>()
        secondary = source
        number = -1
    }

    /**
     * Snapshots the intervals that overlap nearestRange, with last clamped to the final valid
     * index; for example, range 5..100 over a total size of 20 becomes 5..19. An empty range gives
     * an empty map and no slots. Otherwise, secondary gets one slot per index, and keyAt maps each
     * index through number.
     */
    constructor(nearestRange: ge.d_2, content: j0.c0_2) {
        kind = 7
        val intervals = content.j()
        val first = nearestRange.a
        if (first < 0) {
            throw IllegalStateException("negative nearestRange.first")
        }
        val last = Math.min(nearestRange.b, intervals.number - 1)
        if (last < first) {
            primary = v.f0_2.a
            secondary = arrayOfNulls<Any>(0)
            number = 0
        } else {
            val size = last - first + 1
            secondary = arrayOfNulls<Any>(size)
            number = first
            val map = v.y_2<Any?>(size)
            val collector = j0.a1_2(first, last, map, this)
            val vector = intervals.primary as h1.e_2<j0.g_2>
            intervals.checkIndexBounds(first)
            intervals.checkIndexBounds(last)
            if (last < first) {
                throw IllegalArgumentException("toIndex ($last) should be not smaller than fromIndex ($first)")
            }
            // Starts at the interval containing first, whose start may lie before first, and
            // passes whole intervals to the collector until their starts pass last.
            var position = j0.c0_2.e(first, vector)
            var start = (vector.a[position] as j0.g_2).a
            while (start <= last) {
                val interval = vector.a[position] as j0.g_2
                collector.invoke(interval)
                start += interval.b
                position++
            }
            primary = map
        }
    }

    /**
     * number holds the pid passed to a9.a during the search, and secondary holds the buffer, which
     * is reused across searches.
     */
    constructor(pid: Int, timestampAdjuster: d5.v_2) {
        kind = 5
        number = pid
        primary = timestampAdjuster
        secondary = d5.q_2()
    }

    /**
     * Kind 20 gets an 8-slot flat array (four pairs); any other kind gets a 16-slot interval
     * vector for addInterval.
     */
    constructor(marker: Byte, kind: Int) {
        this.kind = kind
        when (kind) {
            20 -> {
                primary = arrayOfNulls<Any>(8)
                number = 0
            }
            else -> primary = h1.e_2(arrayOfNulls<j0.g_2>(16))
        }
    }

    /**
     * number starts at Int.MAX_VALUE, and primary starts as ka.c_2.a.
     */
    constructor(strategy: k7.q_2) {
        kind = 11
        secondary = strategy
        primary = ka.c_2.a
        number = Int.MAX_VALUE
    }

    constructor(listeners: CopyOnWriteArrayList<*>, windowIndex: Int, mediaPeriodId: s5.a0_2?) {
        kind = 15
        secondary = listeners
        number = windowIndex
        primary = mediaPeriodId
    }

    /**
     * secondary starts null, so the first updateTapCount sets the count to 1.
     */
    constructor(viewConfiguration: r2.n2) {
        kind = 18
        primary = viewConfiguration
    }

    /**
     * capacity counts entries, so the array holds capacity * 2 slots.
     */
    constructor(capacity: Int) {
        kind = 12
        primary = arrayOfNulls<Any>(capacity * 2)
        number = 0
    }

    constructor(session: j7.s1_2, request: j7.a1_2, id: Int) {
        kind = 9
        secondary = session
        primary = request
        number = id
    }

    constructor(owner: y5.e_2, value: p5.k, number: Int, time: Long) {
        kind = 19
        secondary = owner
        primary = value
        this.number = number
    }
}
