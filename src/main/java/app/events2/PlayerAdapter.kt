/*
 * Bundles many unrelated callbacks behind one object. Each method casts target to the one type it
 * needs: Resources, Messenger, Parcel, ProfileInstallReceiver, ActionMenuView, menu helpers or a
 * binder request. Calling a method on an adapter holding some other target throws
 * ClassCastException. The track methods build a name from the roles, language, resolution,
 * channels and bitrate in a5.v_2, and join the non-empty parts through joinLabels.
 */
package app.events2

import app.media.o1_2

import app.base.g9_2

import android.content.ClipData
import android.content.res.Resources
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.support.v4.media.session.MediaSessionCompat
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.inputmethod.InputContentInfo

import n.ActionMenuView
import androidx.profileinstaller.ProfileInstallReceiver

import app.nostr.m2_2

import de.rtard.wisp.R

import app.multi.p1_2

import j7.d2_2

import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

import app.events2.i0_2

import n.c2_2
import n.r2_2

import app.wallet.flow.a1_2
import app.wallet.flow.b1_2

import s5.i1_2
import s5.y0
import s5.z0
import f1.*
import ha.b

// Shared adapter; [target] is the object each call works on.
open class PlayerAdapter(var target: Any?): l7.m0_2, c2_2, y0<Any?>, m.x_2, m.k,
    n.v0_2, y1.r0_2, o5.c_2, o7.c_2, l9.h_2, i4.c_2 {
    /**
     * Leaves target null, so it must be assigned before any method that casts it runs.
     */
    constructor(): this(null)

    /** media3's SurfaceSyncGroupCompatV34: the sync group a surface view's root joins (c_2 kind 18). */
    @JvmField var syncGroup: android.window.SurfaceSyncGroup? = null
    /**
     * Gives the Resources target needed by getRoleFlagsLabel, getLanguageLabel, joinLabels and
     * getTrackName.
     */
    constructor (resources: Resources): this(null) {
        target = resources
    }
    /**
     * 12 and 18 select their own targets; every other value builds m5.d_2 with fixed arguments.
     */
    constructor (i: Int): this(null) {
        target = when (i) {
            12 -> m7.f_2()
            18 -> d2_2(13)
            else -> m5.d_2(5, 1.0f, false, 0)
        }
    }
    /**
     * Tests bits of v.f. Bit 2 starts the label with "alternate", bits 4 and 8 append
     * "supplementary" and "commentary", and any bit in 0x440 appends closed captions and returns.
     * Example: flags 6 gives alternate and supplementary joined by the exo_item_list format.
     */
    fun getRoleFlagsLabel(v: a5.v_2): String {
        val a = target as Resources
        val flags = v.f
        var label = if ((flags and 2) != 0) a.getString(R.string.exo_track_role_alternate) else ""
        if ((flags and 4) != 0) {
            label = joinLabels(label, a.getString(R.string.exo_track_role_supplementary))
        }
        if ((flags and 8) != 0) {
            label = joinLabels(label, a.getString(R.string.exo_track_role_commentary))
        }
        if ((flags and 0x440) != 0) {
            return joinLabels(label, a.getString(R.string.exo_track_role_closed_captions))
        }
        return label
    }
    fun getLanguageLabel(v: a5.v_2): String {
        val language = v.d
        val label = v.b
        var displayName: String
        // An empty language or "und" yields an empty display name.
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val locale = Locale.forLanguageTag(language)
            // When d5.y_2.a is 24 or more, uses the display-category default locale; otherwise
            // uses the plain default locale.
            val displayLocale = if (d5.y_2.a >= 24) {
                Locale.getDefault(Locale.Category.DISPLAY)
            } else {
                Locale.getDefault()
            }
            displayName = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Uppercases the first code point rather than the first char, so a leading
                    // surrogate pair stays whole. For example, "english" becomes "English".
                    val offset = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, offset).uppercase(displayLocale) +
                        displayName.substring(offset)
                } catch (e: IndexOutOfBoundsException) {
                    // keep the name as it is
                }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }
        // Language joined with roles. If both are empty, falls back to v.b, or to "" when v.b is
        // null or empty.
        val s = joinLabels(displayName, getRoleFlagsLabel(v))
        return if (TextUtils.isEmpty(s)) (if (TextUtils.isEmpty(label)) "" else label!!) else s
    }
    /**
     * Skips empty elements, returns the first non-empty one as it is, and merges each later one
     * through exo_item_list. Example: ("", "A", "", "B") gives format(exo_item_list, "A", "B").
     * Resources is only touched when at least two elements are non-empty.
     */
    fun joinLabels(vararg elements: String): String = elements.fold("") { result: String, element: String ->
        if (element.isNotEmpty()) when {
            TextUtils.isEmpty(result) -> element
            else -> (target as Resources).getString(R.string.exo_item_list, result, element)
        } else
            result
    }
    /**
     * Decides the track type from v.n through a5.u0_2.g. If that gives -1, the first codec passing
     * u0_2.k makes it 2, else the first passing u0_2.h makes it 1. Failing both, a known width or
     * height makes it 2, c and v.D both -1 leave it -1, and otherwise it is 1.
     */
    fun getTrackName(v: a5.v_2): String {
        val a = target as Resources
        val s = v.n
        val b = v.j
        val c = v.C
        val height = v.v
        val width = v.u
        val codecs = v.k
        var i = a5.u0_2.g(s)
        if (i == -1) {
            var videoType: String? = null
            if (codecs != null) {
                for (codec in d5.y_2.T(codecs)) {
                    val type = a5.u0_2.c(codec)
                    if (type != null && a5.u0_2.k(type)) {
                        videoType = type
                        break
                    }
                }
            }
            if (videoType == null) {
                var audioType: String? = null
                if (codecs != null) {
                    for (codec in d5.y_2.T(codecs)) {
                        val type = a5.u0_2.c(codec)
                        if (type != null && a5.u0_2.h(type)) {
                            audioType = type
                            break
                        }
                    }
                }
                i = if (audioType == null) {
                    if (width != -1 || height != -1) {
                        2
                    } else if (c == -1 && v.D == -1) {
                        -1
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else {
                i = 2
            }
        }
        // 2 is a video track, 1 an audio track
        val supplementalDescription = when(i) {
            2 -> joinLabels(getRoleFlagsLabel(v),
                when {
                    // Resolution is added only when both width and height are known.
                    width != -1 && height != -1 -> a.getString(R.string.exo_track_resolution, width, height)
                    else -> ""
                }, when {
                    // Bitrate is shown in millions: b = 1500000 is passed as 1.5f.
                    b == -1 -> ""
                    else -> a.getString(R.string.exo_track_bitrate, (b / 1000000f))
                })
            1 -> joinLabels(getLanguageLabel(v), when {
                // Channel count c: 1 is mono, 2 stereo, 6 or 7 is 5.1, 8 is 7.1, and any other
                // positive count is generic surround. Counts below 1 add nothing.
                c == -1 || c < 1 -> ""
                else -> {
                    when (c) {
                        1 -> a.getString(R.string.exo_track_mono)
                        2 -> a.getString(R.string.exo_track_stereo)
                        6, 7 -> a.getString(R.string.exo_track_surround_5_point_1)
                        8 -> a.getString(R.string.exo_track_surround_7_point_1)
                        else -> a.getString(R.string.exo_track_surround)
                    }
                }
            }, when {
                b == -1 -> ""
                else -> a.getString(R.string.exo_track_bitrate, (b / 1000000f))
            })
            else -> getLanguageLabel(v)
        }
        // If every part was empty, falls back to v.d below.
        if (supplementalDescription.length != 0) {
            return supplementalDescription
        }
        val d = v.d
        return when {
            // Null, or text made only of chars up to space, gives the plain unknown string;
            // otherwise v.d is put into the unknown-name string.
            d == null || d.trim { it <= ' ' }.isEmpty() -> a.getString(R.string.exo_track_unknown)
            else -> a.getString(R.string.exo_track_unknown_name, d)
        }
    }
    /**
     * Only types passing a5.u0_2.i are inspected. AVIF needs d5.y_2.a at least 34 and HEIC/HEIF at
     * least 26, while JPEG, WebP, BMP and PNG always return the first result. Other such types, or
     * a failed level check, fall to e(1,…), and every other type gives e(0,…).
     */
    fun getFormatSupport(v: a5.v_2): Int {
        val type = v.n
        if (type != null && a5.u0_2.i(type)) {
            val sdk = d5.y_2.a
            when (v.n) {
                "image/avif" -> if (sdk >= 34) return i5.e_2.e(4, 0, 0, 0)
                "image/heic", "image/heif" -> if (sdk >= 26) return i5.e_2.e(4, 0, 0, 0)
                "image/jpeg", "image/webp", "image/bmp", "image/png" -> return i5.e_2.e(4, 0, 0, 0)
            }
            return i5.e_2.e(1, 0, 0, 0)
        }
        return i5.e_2.e(0, 0, 0, 0)
    }

    // Writes the unit type as a byte (0, 1 or 2), then the value unless the unit type is 0
    fun writeTimeOffset(value: Long) {
        // Target must be a Parcel, since both writes cast it.
        val unitType = l3.m_2.b(value)
        val unspecified = l3.n_2.a(unitType, 0L)
        var offsetType = 0
        if (!unspecified) {
            if (l3.n_2.a(unitType, 4294967296L)) {
                offsetType = 1
            } else if (l3.n_2.a(unitType, 8589934592L)) {
                offsetType = 2
            }
        }
        writeByte2(offsetType.toByte())
        if (!l3.n_2.a(l3.m_2.b(value), 0L)) {
            writeFloat2(l3.m_2.c(value))
        }
    }

    @Throws(RemoteException::class)
    fun sendMessage(message: Int, m: Bundle?) {
        // The message comes from the Message pool, with arg1 fixed at 2. Data is attached only
        // when a bundle is given, and a RemoteException from Messenger.send reaches the caller.
        val b = Message.obtain()
        b.what = message
        b.arg1 = 2
        if (m != null)
            b.data = m
        (target as Messenger).send(b)
    }

    @Throws(RemoteException::class)
    fun notifyConnected(session: i0_2, m: Bundle?) {
        // A supplied bundle is changed in place, so the caller's bundle also gains
        // extra_service_version = 2.
        val rootHints = m ?: Bundle()
        rootHints.putInt("extra_service_version", 2)
        // Message 1 carries the fixed item id, the session token converted by m2_2.a, and the root
        // hints.
        sendMessage(1, Bundle().apply() {
            putString("data_media_item_id", "androidx.media3.session.MediaLibraryService")
            putParcelable("data_media_session_token",
                m2_2.a(session, MediaSessionCompat.Token.CREATOR))
            putBundle("data_root_hints", rootHints)
        })
    }
    override fun h(source: z0) {
        // Passes the m5.k target itself to s.h; source is not forwarded.
        with(target as m5.k) { s.h(this) }
    }

    override fun o(index: Int, fraction: Float) {}

    override fun n(value: Int) {}

    override fun m(value: Int) {}

    /**
     * Counts t down and does nothing more until it reaches zero or below. The first pass sums each
     * wrapper's group count to size the array, and the second copies the groups in wrapper order;
     * each read of M is preceded by wrapper.v(). Example: wrappers with 2 and 3 groups fill
     * indexes 0–1 and then 2–4 of a 5-slot array, which becomes v before s.b is told.
     */
    fun notifyTracksChanged() {
        with (target as m5.k) {
            if (--t > 0) return

            var total = 0
            for (wrapper in w) {
                wrapper.v()
                total += wrapper.M.a
            }
            val trackGroups = arrayOfNulls<o1_2>(total)
            var trackGroupIndex = 0
            for (wrapper in w) {
                wrapper.v()
                val trackGroupCount = wrapper.M.a
                for (groupIndex in 0 until trackGroupCount) {
                    wrapper.v()
                    trackGroups[trackGroupIndex++] = wrapper.M.a(groupIndex)
                }
            }
            v = i1_2(trackGroups)
            s.b(this)
        }
    }

    /**
     * Codes 9 and anything unlisted produce an empty message.
     */
    override fun j(i: Int, data: Any?) {
        val result = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        when (i) {
            // Codes 6–8 log data as the Throwable, so data must be a Throwable or null there.
            // Every code, known or not, is stored as the receiver's resultCode.
            6, 7, 8 -> Log.e("ProfileInstaller", result, data as Throwable?)
            else -> Log.d("ProfileInstaller", result)
        }
        (target as ProfileInstallReceiver).resultCode = i
    }

    override fun i() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    // Builds a content transfer from the committed content and hands it to the receiver
    override fun k(content: p1_2, flags: Int, opts: Bundle?): Boolean {
        val input = target as r0.q0_2
        var extras = opts
        // Flag bit 1 asks for the content permission first; any failure returns false without
        // delivering anything.
        if ((flags and 1) != 0) {
            try {
                ((content.b as p1_2).b as InputContentInfo).requestPermission()
            } catch (e: Exception) {
                e.toString()
                return false
            }
            val info = (content.b as p1_2).b as InputContentInfo
            // Copies the options instead of mutating the caller's bundle, then adds the content
            // info.
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable("EXTRA_INPUT_CONTENT_INFO", info)
        }
        val state = input.a
        val inner = content.b as p1_2
        val inner2 = content.b as p1_2
        val description = (inner.b as InputContentInfo).description
        val contentUri = (inner2.b as InputContentInfo).contentUri
        val item = ClipData.Item(contentUri)
        val data = ClipData(description, item)
        val entry = a1_2(data)
        val description2 = (inner2.b as InputContentInfo).description
        val metadata = b1_2(description2)
        val linkUri = (inner2.b as InputContentInfo).linkUri
        val extras2 = extras ?: Bundle.EMPTY
        val source = a0.b_2(linkUri, extras2)
        val transfer = d5.p_2(entry, metadata, 0, source)
        // Reports true when the receiver's result is not equal to the transfer it was given.
        // Without a receiver the content is not delivered and false is returned.
        val receiver = state.d as b0.a_2?
        if (receiver != null) {
            return receiver.b.a(transfer) != transfer
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    override fun l(menu: m.m_2, item: MenuItem): Boolean {
        // Returns true at the first provider whose o() is true. A null listener or an empty list
        // gives false, and iterating a CopyOnWriteArrayList walks a snapshot, so concurrent edits
        // cannot throw here.
        val listener = (target as ActionMenuView).C
        if (listener != null) {
            for (provider in (listener as r2_2).a.K.c as CopyOnWriteArrayList<s4.t>) {
                if (provider.a.o()) {
                    return true
                }
            }
        }
        return false
    }

    override fun d(menu: m.m_2) {
        (target as ActionMenuView).x?.d(menu)
    }
    override fun c(menu: m.m_2, o: m.o_2) {
        with (target as m.g_2) {
            // Drops every pending callback on f, then looks up this menu's entry in h by identity;
            // a menu not in h stops here.
            f.removeCallbacksAndMessages(null)
            var i = 0
            val size: Int = h.size
            while (true) {
                if (i >= size) {
                    i = -1
                    break
                }
                if (menu === (h.get(i) as m.f_2).b) {
                    break
                }
                i++
            }

            if (i == -1) {
                return
            }

            val next = i + 1
            // Takes the following entry, or null when the menu is the last one.
            val nextInfo = if (next < h.size) h.get(next) as m.f_2 else null

            val delayMillis = 200L
            // The menu is the token, which lets e cancel just this post. The runnable fires 200 ms
            // after now on the uptime clock.
            f.postAtTime(
                g9_2(this@PlayerAdapter, nextInfo, o, menu),
                menu,
                SystemClock.uptimeMillis() + delayMillis)
        }
    }

    /**
     * Removes only callbacks posted with this menu as token.
     */
    override fun e(menu: m.m_2, item: MenuItem) {
        (target as m.g_2).f.removeCallbacksAndMessages(menu)
    }

    // A submenu other than the presenter's own menu goes to the callback
    override fun f(menu: m.m_2): Boolean {
        // The !! below throws NullPointerException when the submenu's A is null. A missing
        // callback e yields false.
        val presenter = target as n.j_2
        if (menu === presenter.c) {
            return false
        }
        (menu as m.e0_2).A!!
        return presenter.e?.f(menu) ?: false
    }

    override fun a(menu: m.m_2, closeAll: Boolean) {
        // For an m.e0_2, calls c(false) on z.k() before the callback, which may be absent.
        if (menu is m.e0_2) menu.z.k().c(false)

        (target as n.j_2).e?.a(menu, closeAll)
    }

    /**
     * Ignores size, layout direction and density; every outline wraps the same target.
     */
    override fun createOutline(size: androidx.compose.ui.geometry.Size, layoutDirection: l3.k, density: l3.b_2): y1.j0_2 =
        y1.g0_2(target as y1.j_2)

    /**
     * Writes the service's interface token and then the target into a pooled Parcel. It transacts
     * code 1 with flag 1, which is IBinder.FLAG_ONEWAY, and passes no reply parcel.
     */
    override fun accept(p1: Any?, p2: Any?) {
        val client = p1 as o9.c_2
        val result = p2 as ha.k
        val service = client.q() as o9.a_2
        with(target as m9.k) {
            val obtain = Parcel.obtain()
            obtain.writeInterfaceToken(service.e)
            w9.a_2.c(obtain, this)
            try {
                service.d.transact(1, obtain, null, 1)
            } finally {
                // Recycled even when transact throws, in which case result.b(null) is never
                // reached.
                obtain.recycle()
            }
            result.b(null)
        }
    }

    /**
     * Both parcel writers cast target to Parcel on each call.
     */
    fun writeByte2(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    fun writeFloat2(a: Float) {
        (target as Parcel).writeFloat(a)
    }

    fun invalidateHost() {
        (target as s4.o_2).d.O()
    }

}
