/*
 * Runs one of several actions chosen by kind against an untyped payload and returns the result, or
 * Unit for actions that only change state. Kinds 0 to 7 are short: copying a private key, decoding
 * a Bech32 string, passing null or new values to view-model flows, adding a query entry to one of
 * four repository-backed lists, returning a Float, or closing a contact session. Any other kind
 * decodes an image from the source reached through the payload. That decode reads the bounds and
 * EXIF first, then decodes with sampling and density scaling, then may flip or rotate the result
 * onto a new bitmap before wrapping it in a BitmapDrawable.
 */
package app.wallet.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import app.feed.FeedViewModel2
import app.feed.FeedViewModel3
import app.feed.ThreadViewModel
import app.feed.WalletViewModel2
import app.nostr2.Bech32
import app.nostr2.Keypair
import app.relay.RelayConfig
import app.relay.RelayEntry
import app.relay.onBlockedChanged
import app.repo.ContactSession
import app.repo.EmptyValue
import app.ui.closeFinally
import okio.BufferedSource
import okio.buffer
import java.io.InputStream
import f1.*
import m8.a
import m8.b
import m8.c
import m8.d
import q4.e
import qe.j
import qe.k

/**
 * Both fields are fixed at construction; kind chooses the branch in invoke and payload is cast to
 * whatever that branch needs, so a mismatched pair fails with ClassCastException only when
 * invoked.
 */
class DispatchingAction(val payload: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val keypair = payload as Keypair
                // copyOf returns a new array, so a caller that overwrites or zeroes the result
                // leaves the keypair's own key untouched.
                return keypair.privateKey.copyOf()
            }
            1 -> {
                (payload as WalletViewModel2).resultFlow.j(null)
                return Unit
            }
            2 -> {
                val key = payload as String
                // There is no try here, so any exception thrown by Bech32.decode reaches the
                // caller.
                return Bech32.decode(key)
            }
            3 -> {
                val pending = payload as FeedViewModel2
                val itemsFlow = pending.itemsFlow
                val listFlow = pending.listFlow
                val tagsFlow = pending.tagsFlow
                val blockedFlow = pending.blockedFlow
                val repository = pending.repository
                val searchQueryFlow = pending.searchQueryFlow
                // The query text goes through je.p_2.m0 and then je.p_2.p0 with '/', and that one
                // result is both the duplicate key and the saved value, so later comparisons see
                // the same form.
                val url = je.p_2.p0(je.p_2.m0(searchQueryFlow.value as String).toString(), '/')
                // Nothing is saved unless je.p_2.M returns false and RelayEntry.isValidUrl accepts
                // the text; if either check fails, the query stays as typed and Unit is returned.
                if (!je.p_2.M(url)) {
                    if (RelayEntry.isValidUrl(url)) {
                        // The category ordinal picks the target list: 0 relay configs, 1 the plain
                        // list, 2 tags, 3 blocked; an ordinal outside 0..3 throws
                        // NoWhenBranchMatchedException.
                        when ((pending.categoryFlow.value as Enum<*>).ordinal) {
                            0 -> {
                                // Relay configs are compared by their url field, so an existing
                                // RelayConfig with the same url ends the action early and the
                                // query is not cleared.
                                if ((itemsFlow.value as Iterable<*>).any { (it as RelayConfig).url == url }) {
                                    return Unit
                                }
                                repository.saveItems(
                                    nd.n_2.Q(RelayConfig(url), itemsFlow.value as Collection<RelayConfig>)
                                )
                                // Here and in the three branches below, the query is reset to an
                                // empty string only after a save.
                                searchQueryFlow.k(null, "")
                            }
                            1 -> {
                                // A duplicate skips both the save and the query reset, e.g. adding
                                // a url already in tags leaves tags and query unchanged.
                                if (!(listFlow.value as List<*>).contains(url)) {
                                    repository.saveList(nd.n_2.Q(url, listFlow.value as Collection<String>))
                                    searchQueryFlow.k(null, "")
                                }
                            }
                            2 -> {
                                if (!(tagsFlow.value as List<*>).contains(url)) {
                                    repository.saveTags(nd.n_2.Q(url, tagsFlow.value as Collection<String>))
                                    searchQueryFlow.k(null, "")
                                }
                            }
                            3 -> {
                                if (!(blockedFlow.value as List<*>).contains(url)) {
                                    val list = nd.n_2.Q(url, blockedFlow.value as Collection<String>)
                                    // The list built here is both saved and passed to the session,
                                    // so both get the same contents; with no session only the
                                    // repository is updated.
                                    repository.saveBlocked(list)
                                    val session = pending.session
                                    if (session != null) {
                                        session.onBlockedChanged(list)
                                    }
                                    searchQueryFlow.k(null, "")
                                }
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
                return Unit
            }
            4 -> {
                (payload as FeedViewModel3).errorState.j(null)
                return Unit
            }
            5 -> {
                // Returns the boxed Float payload unchanged.
                val target = payload as Float
                return target
            }
            6 -> {
                val storage = payload as ContactSession
                // The isClosed check keeps an already closed session from being sent EmptyValue on
                // closedFlow again.
                if (!storage.isClosed) {
                    storage.closedFlow.k(null, EmptyValue)
                }
                return Unit
            }
            7 -> {
                val refreshing = (payload as ThreadViewModel).refreshing
                // Writes the negation of the current value, e.g. false becomes true; a non-Boolean
                // value makes the cast throw.
                refreshing.k(null, !(refreshing.value as Boolean))
                return Unit
            }
            else -> {
                val self = payload as z7.e_2
                val options = BitmapFactory.Options()
                val decodeOptions = self.b
                val exceptionSource = z7.b_2(self.a.source())
                // Every read goes through exceptionSource, and its field a is checked after each
                // pass and thrown if set.
                val source: BufferedSource = exceptionSource.buffer()

                // First pass reads only the image bounds and mime type.
                options.inJustDecodeBounds = true
                // peek reads ahead without consuming the buffered source, so the full decode later
                // still starts from the first byte.
                BitmapFactory.decodeStream(source.peek().inputStream(), null, options)
                val boundsError = exceptionSource.a
                if (boundsError != null) {
                    throw boundsError
                }
                options.inJustDecodeBounds = false

                val mime = options.outMimeType
                // When self.d.a is 0, EXIF is read only for JPEG, WebP, HEIC and HEIF; any other
                // value reads it for every image.
                val readExif = when (self.d.a) {
                    0 -> mime != null && (mime == "image/jpeg" || mime == "image/webp" ||
                        mime == "image/heic" || mime == "image/heif")
                    else -> true
                }
                val exif: z7.l_2
                if (readExif) {
                    val stream: InputStream = source.peek().inputStream()
                    val exifReader = q4.h_2(z7.m_2(stream))
                    val orientation = exifReader.e(1, "Orientation")
                    // EXIF orientations 2, 4, 5 and 7 are the mirrored ones; with the degree map,
                    // 7 gives a flip plus 90 degrees and 4 a flip plus 180, while 1 gives neither.
                    val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val degrees = when (exifReader.e(1, "Orientation")) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    exif = z7.l_2(flipped, degrees)
                } else {
                    exif = z7.l_2.c
                }
                val rotation = exif.b
                val isFlipped = exif.a
                val exifError = exceptionSource.a
                if (exifError != null) {
                    throw exifError
                }

                options.inMutable = false
                val colorSpace = m8.i_2.b(decodeOptions)
                val context: Context = decodeOptions.a
                if (colorSpace != null) {
                    // inPreferredColorSpace is set only when m8.i_2.b returns a non-null value for
                    // these options.
                    options.inPreferredColorSpace = w7.m_2.e(decodeOptions, m8.i_2.d) as ColorSpace
                }
                options.inPremultiplied = w7.m_2.e(decodeOptions, m8.i_2.e) as Boolean
                var config = w7.m_2.e(decodeOptions, m8.i_2.c) as Bitmap.Config?
                if ((isFlipped || rotation > 0) && (config == null || ba.me_2.a(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG has no alpha channel, so when the option read with m8.i_2.i is true an
                // ARGB_8888 request drops to RGB_565, halving bytes per pixel.
                if (w7.m_2.e(decodeOptions, m8.i_2.i) as Boolean && config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                val outConfig = options.outConfig
                // outConfig comes from the bounds pass; an RGBA_F16 source stays RGBA_F16 unless
                // HARDWARE was requested, otherwise the chosen config applies.
                options.inPreferredConfig =
                    if (outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16
                    else config

                val outWidth = options.outWidth
                val outHeight = options.outHeight
                if (outWidth > 0 && outHeight > 0) {
                    // Width and height swap for 90 and 270 degrees so the target size is matched
                    // against the image as shown after rotation.
                    val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                    val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                    val scale = decodeOptions.c
                    val dstSize = da.d8_2.a(
                        srcWidth, srcHeight, decodeOptions.b, scale,
                        w7.m_2.e(decodeOptions, m8.h_2.a) as n8.i_2
                    )
                    // da.d8_2.a returns both sizes packed in one Long, width in the high 32 bits
                    // and height in the low 32.
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xffffffffL).toInt()
                    // Each axis sample is the largest power of two not above the integer size
                    // ratio; ordinal 0 takes the smaller, 1 the larger, and a 0 is raised to 1.
                    // E.g. 4000x3000 to 1000x1000 with ordinal 0 gives min(4, 2) = 2.
                    val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                    var sampleSize = when (scale.ordinal) {
                        0 -> Math.min(widthSample, heightSample)
                        1 -> Math.max(widthSample, heightSample)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    val sample = sampleSize.toDouble()
                    // Scale left after sampling: in the example 1000/2000 = 0.5 and 1000/1500 ≈
                    // 0.667, and ordinal 0 takes the larger, 0.667.
                    val widthScale = dstWidth / (srcWidth / sample)
                    val heightScale = dstHeight / (srcHeight / sample)
                    var multiplier = when (scale.ordinal) {
                        0 -> Math.max(widthScale, heightScale)
                        1 -> Math.min(widthScale, heightScale)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // With INEXACT sizing an upscale is capped at 1.0, so small images are never
                    // enlarged.
                    if (decodeOptions.d == n8.d_2.INEXACT && multiplier > 1.0) {
                        multiplier = 1.0
                    }
                    val unscaled = multiplier == 1.0
                    options.inScaled = !unscaled
                    // BitmapFactory scales by inTargetDensity / inDensity, so one side is pinned
                    // at Int.MAX_VALUE and the other derived via de.a_2.a; 0.667 gives a target
                    // near two thirds of Int.MAX_VALUE.
                    if (!unscaled) {
                        if (multiplier > 1.0) {
                            options.inDensity = de.a_2.a(Int.MAX_VALUE / multiplier)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = de.a_2.a(Int.MAX_VALUE * multiplier)
                        }
                    }
                } else {
                    // When the bounds pass found no positive size, the image is decoded at full
                    // size without scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // If decoding throws, the source is closed through closeFinally and the exception
                // rethrown; on success it is closed below before the stored error and a null
                // result are checked.
                val result: Bitmap? = try {
                    BitmapFactory.decodeStream(source.inputStream(), null, options)
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        closeFinally(source, e)
                    }
                }
                source.close()
                val error = exceptionSource.a
                if (error != null) {
                    throw error
                }
                if (result == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                var bitmap: Bitmap = result
                // Using the display's densityDpi lets BitmapDrawable draw the bitmap at its pixel
                // size on this screen without density scaling.
                bitmap.density = context.resources.displayMetrics.densityDpi

                // Apply the EXIF flip and rotation onto a new bitmap.
                if (isFlipped || rotation > 0) {
                    // The flip comes before the rotation, both about the centre, then the mapped
                    // bounds are moved back to the origin. E.g. a 400x300 bitmap turned 90 degrees
                    // maps to left 50, top -50, so it shifts by (-50, 50) into a 300x400 bitmap.
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    val left = rect.left
                    if (left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-left, -rect.top)
                    }
                    val tmpBitmap: Bitmap = if (rotation != 90 && rotation != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(tmpBitmap).drawBitmap(bitmap, matrix, z7.o_2.a)
                    // The decoded bitmap is recycled once drawn, so only tmpBitmap is kept.
                    bitmap.recycle()
                    bitmap = tmpBitmap
                }
                val resources: Resources = context.resources
                val image = w7.m_2.c(BitmapDrawable(resources, bitmap))
                // Either subsampling or density scaling sets isSampled; in the example, sample
                // size 2 alone makes it true.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                return z7.i_2(image, isSampled)
            }
        }
    }

}
