/*
 * Performs one of several unrelated conversions and callbacks, chosen by the integer kind that is
 * fixed when the instance is built. apply turns Bundles into media value objects and back for
 * kinds 0 to 8, and hands any other kind to j5.f_2. createExtractors and getExtractorConstructor
 * also switch on kind: the first builds extractor instances, the second loads constructors by
 * reflection. invoke reports an error to a player object. filter, i, onImageAvailable and
 * onSurfaceRequested ignore kind and only forward their argument, so the caller must pick a kind
 * that matches the method it will call.
 */
package app.media

import a6.Extractor
import a6.ExtractorsFactory
import android.net.Uri
import android.os.Bundle
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.internal.CameraUseCaseAdapter
import ka.Function
import la.ImmutableList
import la.RegularImmutableList
import la.a
import la.f
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import f1.*

/**
 * Groups several small callbacks in one class; [kind] selects the one an instance performs.
 */
class MultiplexAdapter(
    @JvmField val kind: Int,
) : Function, ImageReaderProxy.OnImageAvailableListener,
    Preview.SurfaceProvider, ExtractorsFactory, f3.k0_2,
    vc.z_2, d5.i_2, d5.j_2 {

    // Discards its argument and fixes kind at 29, which no explicit branch names, so apply,
    // getExtractorConstructor, createExtractors and invoke all take their else branches.
    constructor(config: i5.h0_2) : this(29)

    // Pairs the given spec with the fixed value f3.s_2.a, whatever the kind.
    override fun filter(dataSpec: z2.f_2): f3.i0_2 =
        f3.i0_2(dataSpec, f3.s_2.a)

    // Each branch first casts value to the type it expects, so a mismatched argument throws
    // ClassCastException before any conversion.
    override fun apply(value: Any?): Any? = when (kind) {
        0 -> {
            // Joins the two fields with a colon and a space, so a = "x" and b = "y" give "x: y".
            value as Label
            "${value.a}: ${value.b}"
        }
        1 -> {
            value as Bundle
            // The uri is asserted non-null when the builder is filled below, so a Bundle without
            // this key throws NullPointerException.
            val uri = value.getParcelable<Uri>(m0_2.h)
            val mimeType = value.getString(m0_2.i)
            val title = value.getString(m0_2.j)
            // Missing width and height read as 0, which matches kind 3 leaving zero values out, so
            // a round trip keeps them.
            val width = value.getInt(m0_2.k, 0)
            val height = value.getInt(m0_2.l, 0)
            val subtype = value.getString(m0_2.m)
            val variant = value.getString(m0_2.n)
            m0_2(l0_2().apply {
                a = uri!!
                b = MimeTypes.l(mimeType)
                c = title
                d = width
                e = height
                f = subtype
                g = variant
            })
        }
        2 -> {
            value as h1_2
            Bundle().apply {
                // Only nonzero fields are written, and a reader that defaults missing ints to 0
                // gets the same values back.
                if (value.a != 0) putInt(h1_2.d, value.a)
                if (value.b != 0) putInt(h1_2.e, value.b)
                if (value.c != 0) putInt(h1_2.f, value.c)
            }
        }
        3 -> {
            value as m0_2
            Bundle().apply {
                // The inverse of kind 1: null strings and zero ints are skipped, so only the uri
                // is always present.
                putParcelable(m0_2.h, value.a)
                value.b?.let { putString(m0_2.i, it) }
                value.c?.let { putString(m0_2.j, it) }
                if (value.d != 0) putInt(m0_2.k, value.d)
                if (value.e != 0) putInt(m0_2.l, value.e)
                value.f?.let { putString(m0_2.m, it) }
                value.g?.let { putString(m0_2.n, it) }
            }
        }
        4 -> {
            value as Bundle
            // An absent nested bundle falls back to MediaItem.g rather than null.
            val track = value.getBundle(m1_2.t)?.let { MediaItem.a(it) } ?: MediaItem.g
            // The time-like longs default to the same large negative constant when their key is
            // absent, while pos and priority default to 0.
            val duration = value.getLong(m1_2.u, -9223372036854775807L)
            val buffered = value.getLong(m1_2.v, -9223372036854775807L)
            val size = value.getLong(m1_2.w, -9223372036854775807L)
            val ready = value.getBoolean(m1_2.x, false)
            val playable = value.getBoolean(m1_2.y, false)
            val error = value.getBundle(m1_2.z)?.let { h0_2.b(it) }
            val seeking = value.getBoolean(m1_2.A, false)
            val pos = value.getLong(m1_2.B, 0L)
            val ts = value.getLong(m1_2.C, -9223372036854775807L)
            val window = value.getInt(m1_2.D, 0)
            val loudness = value.getInt(m1_2.E, 0)
            val priority = value.getLong(m1_2.F, 0L)
            m1_2().also {
                // seeking is not among the arguments passed to b, so it is assigned to the result
                // afterwards.
                it.b(m1_2.r, track, null, duration, buffered, size, ready, playable, error, pos, ts, window, loudness, priority)
                it.k = seeking
            }
        }
        5 -> {
            value as Bundle
            val itag = value.getInt(k1_2.h, 0)
            val flags = value.getLong(k1_2.i, -9223372036854775807L)
            val seq = value.getLong(k1_2.j, 0L)
            val time = value.getBoolean(k1_2.k, false)
            // A missing ad bundle yields AdPlaybackState.f; otherwise each bundle in the group
            // list becomes one a_2, and a missing list gives no groups.
            val adPlaybackState = value.getBundle(k1_2.l)?.let {
                AdPlaybackState(
                    it.getParcelableArrayList<Bundle>(AdPlaybackState.h)?.let { bundles ->
                        Array(bundles.size) { i ->
                            val b = bundles[i]
                            // Items come from the a_2.r bundle list when present, else from the
                            // a_2.l uri list, else an empty array, and null entries in either list
                            // stay null.
                            a_2(
                                b.getLong(a_2.j),
                                b.getInt(a_2.k),
                                b.getInt(a_2.q),
                                b.getIntArray(a_2.m) ?: intArrayOf(),
                                b.getParcelableArrayList<Bundle>(a_2.r)?.let { bnd ->
                                    Array(bnd.size) { j ->
                                        bnd[j]?.let { bb -> MediaItem.a(bb) }
                                    }
                                } ?: b.getParcelableArrayList<Uri>(a_2.l)?.let { u ->
                                    Array(u.size) { j ->
                                        u[j]?.let { uri -> MediaItem.b(uri) }
                                    }
                                } ?: arrayOfNulls(0),
                                b.getLongArray(a_2.n) ?: longArrayOf(),
                                b.getLong(a_2.o),
                                b.getBoolean(a_2.p),
                            )
                        }
                    } ?: emptyArray(),
                    it.getLong(AdPlaybackState.i, 0L),
                    it.getLong(AdPlaybackState.j, -9223372036854775807L),
                    it.getInt(AdPlaybackState.k, 0),
                )
            } ?: AdPlaybackState.f
            k1_2().also { it.i(null, null, itag, flags, seq, adPlaybackState, time) }
        }
        6 -> {
            value as Bundle
            val defaults = Format.N
            // Set before any getParcelable call, so that the Metadata and DrmInitData parcelables
            // are unmarshalled with the class loader of d5.a_2.
            value.classLoader = d5.a_2::class.java.classLoader
            Format(u().apply {
                // Most absent keys fall back to the matching field of Format.N, so an empty Bundle
                // mostly reproduces those defaults.
                a = value.getString(Format.O) ?: defaults.a
                b = value.getString(Format.P) ?: defaults.b
                c = ImmutableList.q(
                    value.getParcelableArrayList<Bundle>(Format.u0)?.let { list ->
                        val tmp = ImmutableList.p<Label>()
                        var i = 0
                        while (i < list.size) {
                            val b = list[i]
                            // Label.d is asserted non-null, so every label bundle must carry it,
                            // while a missing Label.c passes through as null.
                            tmp.a(Label(b.getString(Label.c), b.getString(Label.d)!!))
                            i = i + 1
                        }
                        tmp.f()
                    } ?: RegularImmutableList.e
                )
                d = value.getString(Format.Q) ?: defaults.d
                e = value.getInt(Format.R, defaults.e)
                f = value.getInt(Format.S, defaults.f)
                g = value.getInt(Format.v0, defaults.g)
                h = value.getInt(Format.T, defaults.h)
                i = value.getInt(Format.U, defaults.i)
                // From here on, each builder field reads the default one letter later, for example
                // j takes defaults.k and n takes defaults.o.
                j = value.getString(Format.V) ?: defaults.k
                k = value.getParcelable<Metadata>(Format.W) ?: defaults.l
                l = MimeTypes.l(
                    value.getString(Format.X) ?: defaults.m
                )
                m = MimeTypes.l(
                    value.getString(Format.Y) ?: defaults.n
                )
                n = value.getInt(Format.Z, defaults.o)
                // Entries are stored under indexed keys; the first missing index ends the list.
                val initializationData = ArrayList<ByteArray>()
                var index = 0
                while (true) {
                    // The index is written in base 36, so index 10 reads the key Format.a0 + "_a",
                    // and stored indexes 0, 1, 3 stop after 1.
                    val data = value.getByteArray(Format.a0 + "_" + index.toString(Character.MAX_RADIX)) ?: break
                    initializationData.add(data)
                    index++
                }
                p = initializationData
                // No Format.N default applies here: a missing key leaves q null, and the same
                // holds for y below.
                this.q = value.getParcelable<DrmInitData>(Format.b0)
                r = value.getLong(Format.c0, defaults.s)
                t = value.getInt(Format.d0, defaults.u)
                u = value.getInt(Format.e0, defaults.v)
                v = value.getFloat(Format.f0, defaults.w)
                w = value.getInt(Format.g0, defaults.x)
                x = value.getFloat(Format.h0, defaults.y)
                y = value.getByteArray(Format.i0)
                z = value.getInt(Format.j0, defaults.A)
                val colorBundle = value.getBundle(Format.k0)
                // Without a color bundle, A keeps whatever value u() starts with, and any int
                // missing inside the bundle reads as -1.
                if (colorBundle != null) {
                    val colorSpace = colorBundle.getInt(ColorInfo.i, -1)
                    val colorRange = colorBundle.getInt(ColorInfo.j, -1)
                    val colorTransfer = colorBundle.getInt(ColorInfo.k, -1)
                    val hdrStaticInfo = colorBundle.getByteArray(ColorInfo.l)
                    val lumaBitdepth = colorBundle.getInt(ColorInfo.m, -1)
                    val chromaBitdepth = colorBundle.getInt(ColorInfo.n, -1)
                    this.A = ColorInfo(hdrStaticInfo, colorSpace, colorRange, colorTransfer, lumaBitdepth, chromaBitdepth)
                }
                B = value.getInt(Format.l0, defaults.C)
                C = value.getInt(Format.m0, defaults.D)
                D = value.getInt(Format.n0, defaults.E)
                E = value.getInt(Format.o0, defaults.F)
                F = value.getInt(Format.p0, defaults.G)
                G = value.getInt(Format.q0, defaults.H)
                I = value.getInt(Format.s0, defaults.J)
                J = value.getInt(Format.t0, defaults.K)
                K = value.getInt(Format.r0, defaults.L)
            })
        }
        7 -> {
            value as Bundle
            // The track group bundle is required, and its a value sizes the fallback arrays, so
            // missing arrays become all zeros or all false of that length.
            val trackGroup = TrackGroup.a(value.getBundle(u1_2.f)!!)
            val length = trackGroup.a
            u1_2(
                trackGroup,
                value.getBoolean(u1_2.i, false),
                value.getIntArray(u1_2.g) ?: IntArray(length),
                value.getBooleanArray(u1_2.h) ?: BooleanArray(length),
            )
        }
        8 -> {
            value as u1_2
            Bundle().apply {
                // Writes the same four keys that kind 7 reads, and the track group is turned back
                // into a Bundle by d().
                putBundle(u1_2.f, value.b.d())
                putIntArray(u1_2.g, value.d)
                putBooleanArray(u1_2.h, value.e)
                putBoolean(u1_2.i, value.c)
            }
        }
        else -> j5.f_2(value as d5.s_2)
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    // Kind 9 returns the Flac extractor's Int constructor only when FlacLibrary.isAvailable
    // reports true, and null otherwise; every other kind returns the Midi extractor's no-argument
    // constructor, and reflection failures propagate as the declared exceptions.
    fun getExtractorConstructor(): Constructor<out Extractor>? = when (kind) {
        9 -> {
            // Comparing Boolean.TRUE with the invoke result treats both a false and a null result
            // as unavailable.
            if (java.lang.Boolean.TRUE == Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null)) {
                Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor::class.java).getConstructor(Int::class.javaPrimitiveType)
            } else {
                null
            }
        }
        else -> Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor::class.java).getConstructor()
    }

    // The listener must be a c1_2; its q receives the flags wrapped in b1_2.
    override fun i(listener: Any?, flags: FlagSet) {
        (listener as c1_2).q(b1_2(flags))
    }

    override fun onImageAvailable(imageReader: ImageReaderProxy) {
        // Forwards the reader to ImageCapture.b for every kind.
        ImageCapture.b(imageReader)
    }

    override fun onSurfaceRequested(surfaceRequest: SurfaceRequest) {
        // Forwards the request to CameraUseCaseAdapter.a for every kind.
        CameraUseCaseAdapter.a(surfaceRequest)
    }

    // Every kind yields a single-element array, and unlisted kinds, including 14 to 17 and 29, get
    // h7.c_2.
    override fun createExtractors(): Array<Extractor> = when (kind) {
        13 -> arrayOf<Extractor>(b6.a_2())
        18 -> arrayOf<Extractor>(f6.c_2())
        19 -> arrayOf<Extractor>(g6.b_2())
        20 -> arrayOf<Extractor>(g7.a_2())
        21 -> arrayOf<Extractor>(g7.c_2())
        22 -> arrayOf<Extractor>(g7.d_2(0))
        23 -> arrayOf<Extractor>(g7.b0_2())
        // Both int arguments are 1, and the last two are a d5.v_2 built from 0 and a g7.f_2 built
        // from 0 and an empty list.
        24 -> arrayOf<Extractor>(
            g7.e0_2(
                1, 1, x6.j_2.c0,
                d5.v_2(0L),
                g7.f_2(0, RegularImmutableList.e)
            )
        )
        else -> arrayOf<Extractor>(h7.c_2())
    }

    override fun invoke(error: Any?) {
        when (kind) {
            25 -> {
                // Kind 25 only checks the argument's type by casting it, and throws
                // ClassCastException for anything else.
                error as uc.y0
            }
            else -> {
                // Every other kind casts the argument to c1_2 and passes an i5.m_2 built from 2, a
                // timeout message and 1003 to its n.
                val player = error as c1_2
                player.n(
                    i5.m_2(
                        2,
                        ba.k0_2("Player release timed out.", 0),
                        1003
                    )
                )
            }
        }
    }
}
