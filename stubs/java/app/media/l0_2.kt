// media3 stand-in (androidx.media3 is not served): MediaItem.SubtitleConfiguration.Builder, the
// fields of m0_2.
package app.media

import android.net.Uri

class l0_2 {
    @JvmField var a: Uri? = null
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: Int = 0
    @JvmField var e: Int = 0
    @JvmField var f: String? = null
    @JvmField var g: String? = null
}
