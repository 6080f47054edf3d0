// media3 stand-in (androidx.media3 is not served): Format.Builder, with media3's defaults: id (a),
// label (b), labels (c), language (d), selection (e) and role (f) flags, auxiliary track type (g),
// average (h) and peak (i) bitrate, codecs (j), metadata (k), container (l) and sample (m) MIME
// type, maximum input size (n), initialisation data (p), DRM data (q), subsample offset (r),
// width (t), height (u), frame rate (v), rotation (w), pixel aspect ratio (x), projection data
// (y), stereo mode (z), colour info (A), channel count (B), sample rate (C), PCM encoding (D),
// encoder delay (E) and padding (F), accessibility channel (G), tile counts (I, J), crypto type (K).
package app.media

class u {
    @JvmField var a: String? = null
    @JvmField var b: String? = null
    @JvmField var c: List<Label> = emptyList()
    @JvmField var d: String? = null
    @JvmField var e: Int = 0
    @JvmField var f: Int = 0
    @JvmField var g: Int = 0
    @JvmField var h: Int = -1
    @JvmField var i: Int = -1
    @JvmField var j: String? = null
    @JvmField var k: Metadata? = null
    @JvmField var l: String? = null
    @JvmField var m: String? = null
    @JvmField var n: Int = -1
    @JvmField var p: List<ByteArray>? = null
    @JvmField var q: DrmInitData? = null
    @JvmField var r: Long = Long.MAX_VALUE
    @JvmField var t: Int = -1
    @JvmField var u: Int = -1
    @JvmField var v: Float = -1f
    @JvmField var w: Int = 0
    @JvmField var x: Float = 1f
    @JvmField var y: ByteArray? = null
    @JvmField var z: Int = -1
    @JvmField var A: ColorInfo? = null
    @JvmField var B: Int = -1
    @JvmField var C: Int = -1
    @JvmField var D: Int = -1
    @JvmField var E: Int = 0
    @JvmField var F: Int = 0
    @JvmField var G: Int = -1
    @JvmField var I: Int = -1
    @JvmField var J: Int = -1
    @JvmField var K: Int = 0
}
