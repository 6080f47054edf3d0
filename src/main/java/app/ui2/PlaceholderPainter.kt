/*
 * Builds a small bitmap painter to show while a note's media loads, from either of two compact
 * hash formats. rememberPlaceholderPainter caches the decode for each blurhash, thumbhash and
 * dimension triple and tries the thumbhash first; loadImage reaches it with a composer passed in.
 * decodeBlurHash turns base-83 digits into cosine coefficients and takes its shape from the imeta
 * dimension. decodeThumbHash reads a bit-packed header and nibble coefficients that carry their
 * own aspect ratio. Both decoders return null on malformed input.
 */
package app.ui2

import android.graphics.Bitmap
import android.util.Base64
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import joins.compose.callComposableFor
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.withSign

/*
 * The small preview painted while a note's image or video poster loads: decoded from the imeta
 * record's thumbhash (base64) or else its blurhash, at most 32 pixels on the long side. Null when
 * the record has neither or the hash does not decode.
 */

@Composable
fun rememberPlaceholderPainter(blurhash: String?, thumbhash: String?, dimension: String?): Painter? =
    remember(blurhash, thumbhash, dimension) {
        // The blurhash is used when the thumbhash is absent and also when its decode returns null.
        val bitmap = thumbhash?.let { decodeThumbHash(it) } ?: blurhash?.let { decodeBlurHash(it, dimension) }
        bitmap?.let { BitmapPainter(it.asImageBitmap()) }
    }

/** The same painter read with the caller's composer (decompiled callers: thumbhash first). */
fun loadImage(thumbhash: String?, blurhash: String?, dimension: String?, composer: Composer): Painter? =
    callComposableFor(composer) { rememberPlaceholderPainter(blurhash, thumbhash, dimension) }

/**
 * Each character's index in this alphabet is its digit value.
 */
private const val BASE83 = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#$%*+,-.:;=?@[]^_{|}~"

/**
 * Reads s[from until to] as a big-endian base-83 number; for example, "10" gives 1*83+0 = 83.
 */
private fun decode83(s: String, from: Int, to: Int): Int {
    var value = 0
    for (i in from until to) {
        val digit = BASE83.indexOf(s[i])
        if (digit < 0) throw IllegalArgumentException("bad blurhash character")
        value = value * 83 + digit
    }
    return value
}

/**
 * The sRGB transfer curve, taking a 0..255 channel to linear light in 0..1.
 */
private fun srgbToLinear(v: Int): Double {
    val f = v / 255.0
    return if (f <= 0.04045) f / 12.92 else ((f + 0.055) / 1.055).pow(2.4)
}

/**
 * Clamping to 0..1 keeps summed cosine terms that overshoot inside a byte, and the +0.5 rounds
 * rather than truncates.
 */
private fun linearToSrgb(v: Double): Int {
    val f = v.coerceIn(0.0, 1.0)
    return if (f <= 0.0031308) (f * 12.92 * 255 + 0.5).toInt()
    else ((1.055 * f.pow(1 / 2.4) - 0.055) * 255 + 0.5).toInt()
}

/** Width and height from an imeta "dim" value ("1200x800"), else null. */
private fun parseDimension(dimension: String?): Pair<Int, Int>? {
    // Splits only on lowercase 'x'; "1200X800", "0x5" or a missing value all give null.
    val parts = dimension?.split('x') ?: return null
    if (parts.size != 2) return null
    val w = parts[0].trim().toIntOrNull() ?: return null
    val h = parts[1].trim().toIntOrNull() ?: return null
    return if (w > 0 && h > 0) w to h else null
}

/** BlurHash (woltapp's format) into a bitmap of the image's aspect ratio. */
fun decodeBlurHash(hash: String, dimension: String?): Bitmap? = try {
    // Six characters is the least possible: one for size, one for the AC maximum and four for the
    // DC colour.
    if (hash.length < 6) null else {
        // The size digit packs (numY-1)*9 + (numX-1); for example, 21 gives numY 3 and numX 4.
        val sizeFlag = decode83(hash, 0, 1)
        val numY = sizeFlag / 9 + 1
        val numX = sizeFlag % 9 + 1
        // Every component after the DC takes two characters, so a 4x3 hash must be exactly 4 +
        // 2*12 = 28 long.
        if (hash.length != 4 + 2 * numX * numY) null else {
            val maxValue = (decode83(hash, 1, 2) + 1) / 166.0
            val colors = Array(numX * numY) { DoubleArray(3) }
            val dc = decode83(hash, 2, 6)
            colors[0] = doubleArrayOf(srgbToLinear(dc shr 16), srgbToLinear((dc shr 8) and 255), srgbToLinear(dc and 255))
            for (i in 1 until numX * numY) {
                // The AC component i sits in characters 4+2i and 5+2i.
                val v = decode83(hash, 4 + i * 2, 6 + i * 2)
                fun ac(q: Int): Double {
                    // q runs 0..18, so x runs -1..1; squaring while keeping the sign stretches the
                    // larger values, and maxValue scales the result.
                    val x = (q - 9) / 9.0
                    return (x * x).withSign(x) * maxValue
                }
                // v packs three base-19 digits for red, green and blue, as r*361 + g*19 + b.
                colors[i] = doubleArrayOf(ac(v / (19 * 19)), ac((v / 19) % 19), ac(v % 19))
            }
            // Without a usable dimension the placeholder is square, 32x32.
            val (dw, dh) = parseDimension(dimension) ?: (1 to 1)
            // The long side is 32: 1200x800 gives 32x21, and 800x1200 gives 21x32.
            val width = if (dw >= dh) 32 else (32.0 * dw / dh).roundToInt().coerceAtLeast(1)
            val height = if (dw >= dh) (32.0 * dh / dw).roundToInt().coerceAtLeast(1) else 32
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    var r = 0.0
                    var g = 0.0
                    var b = 0.0
                    for (j in 0 until numY) {
                        for (i in 0 until numX) {
                            // Each pixel sums every component times its cosine basis, so the cost
                            // grows with pixels times components.
                            val basis = cos(PI * x * i / width) * cos(PI * y * j / height)
                            val c = colors[i + j * numX]
                            r += c[0] * basis
                            g += c[1] * basis
                            b += c[2] * basis
                        }
                    }
                    pixels[y * width + x] =
                        (0xFF shl 24) or (linearToSrgb(r) shl 16) or (linearToSrgb(g) shl 8) or linearToSrgb(b)
                }
            }
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        }
    }
} catch (e: IllegalArgumentException) {
    // Reached on a character outside the alphabet.
    null
}

/** ThumbHash (Evan Wallace's format, base64) into a bitmap; it carries its own aspect ratio. */
fun decodeThumbHash(encoded: String): Bitmap? = try {
    // Android's Base64 throws IllegalArgumentException on bad input, which the catch below turns
    // into null; masking with 255 makes each byte 0..255.
    val hash = Base64.decode(encoded, Base64.DEFAULT).map { it.toInt() and 255 }
    if (hash.size < 5) null else {
        // The header is little-endian: 24 bits, then 16 bits.
        val header24 = hash[0] or (hash[1] shl 8) or (hash[2] shl 16)
        val header16 = hash[3] or (hash[4] shl 8)
        val lDc = (header24 and 63) / 63.0
        val pDc = ((header24 shr 6) and 63) / 31.5 - 1
        val qDc = ((header24 shr 12) and 63) / 31.5 - 1
        val lScale = ((header24 shr 18) and 31) / 31.0
        val hasAlpha = (header24 shr 23) != 0
        val pScale = ((header16 shr 3) and 63) / 63.0
        val qScale = ((header16 shr 9) and 63) / 63.0
        val isLandscape = (header16 shr 15) != 0
        // Luminance component counts: the long axis is 7 (5 with alpha), and the other axis comes
        // from the low three header bits; both are at least 3.
        val lx = maxOf(3, if (isLandscape) (if (hasAlpha) 5 else 7) else header16 and 7)
        val ly = maxOf(3, if (isLandscape) header16 and 7 else (if (hasAlpha) 5 else 7))
        val aDc = if (hasAlpha) (hash[5] and 15) / 15.0 else 1.0
        val aScale = if (hasAlpha) (hash[5] shr 4) / 15.0 else 0.0
        val acStart = if (hasAlpha) 6 else 5
        var acIndex = 0
        // acIndex is shared across calls, so the channels must be read in this order: L, P, Q,
        // then A.
        fun channel(nx: Int, ny: Int, scale: Double): DoubleArray {
            val ac = ArrayList<Double>()
            for (cy in 0 until ny) {
                var cx = if (cy != 0) 0 else 1
                // Keeps only the triangle where cx/nx + cy/ny < 1; for 3x3 that is 2 + 2 + 1 = 5
                // coefficients.
                while (cx * ny < nx * (ny - cy)) {
                    val byte = hash[acStart + (acIndex shr 1)]
                    // An even index takes the low nibble and an odd index the high one; 0..15 maps
                    // to about -1..1 before scaling.
                    ac.add((((byte shr ((acIndex and 1) shl 2)) and 15) / 7.5 - 1) * scale)
                    acIndex++
                    cx++
                }
            }
            return ac.toDoubleArray()
        }
        val lAc = channel(lx, ly, lScale)
        val pAc = channel(3, 3, pScale * 1.25)
        val qAc = channel(3, 3, qScale * 1.25)
        val aAc = if (hasAlpha) channel(5, 5, aScale) else DoubleArray(0)
        // The low three bits here are not floored at 3. For example, landscape without alpha and
        // low bits 4 gives 7/4, so the bitmap is 32x18.
        val approxLx = if (isLandscape) (if (hasAlpha) 5 else 7) else hash[3] and 7
        val approxLy = if (isLandscape) hash[3] and 7 else (if (hasAlpha) 5 else 7)
        val ratio = approxLx.toDouble() / approxLy
        val w = (if (ratio > 1) 32.0 else 32 * ratio).roundToInt().coerceAtLeast(1)
        val h = (if (ratio > 1) 32 / ratio else 32.0).roundToInt().coerceAtLeast(1)
        val pixels = IntArray(w * h)
        val fx = DoubleArray(7)
        val fy = DoubleArray(7)
        for (y in 0 until h) {
            for (x in 0 until w) {
                var l = lDc
                var p = pDc
                var q = qDc
                var a = aDc
                // Cosines are sampled at pixel centres (x+0.5) for as many components as any
                // channel uses, at most 7.
                for (cx in 0 until maxOf(lx, if (hasAlpha) 5 else 3)) fx[cx] = cos(PI / w * (x + 0.5) * cx)
                for (cy in 0 until maxOf(ly, if (hasAlpha) 5 else 3)) fy[cy] = cos(PI / h * (y + 0.5) * cy)
                var j = 0
                // The same triangle walk as in channel, so j lines up with the stored coefficient
                // order.
                for (cy in 0 until ly) {
                    var cx = if (cy != 0) 0 else 1
                    val fy2 = fy[cy] * 2
                    while (cx * ly < lx * (ly - cy)) { l += lAc[j++] * fx[cx] * fy2; cx++ }
                }
                j = 0
                for (cy in 0 until 3) {
                    var cx = if (cy != 0) 0 else 1
                    val fy2 = fy[cy] * 2
                    while (cx < 3 - cy) {
                        val f = fx[cx] * fy2
                        p += pAc[j] * f
                        q += qAc[j] * f
                        j++; cx++
                    }
                }
                if (hasAlpha) {
                    j = 0
                    for (cy in 0 until 5) {
                        var cx = if (cy != 0) 0 else 1
                        val fy2 = fy[cy] * 2
                        while (cx < 5 - cy) { a += aAc[j++] * fx[cx] * fy2; cx++ }
                    }
                }
                // Converts luminance and the two chroma channels back to RGB.
                val b = l - 2.0 / 3 * p
                val r = (3 * l - b + q) / 2
                val g = r - q
                fun byte(v: Double) = (255 * v.coerceIn(0.0, 1.0)).toInt()
                // Without alpha, aDc is 1.0, so every pixel is opaque.
                pixels[y * w + x] = (byte(a) shl 24) or (byte(r) shl 16) or (byte(g) shl 8) or byte(b)
            }
        }
        Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }
} catch (e: IllegalArgumentException) {
    null
} catch (e: IndexOutOfBoundsException) {
    // Reached when the nibble data runs past the end of a hash that is too short for its header.
    null
}
