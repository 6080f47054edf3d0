// media3 stand-in (androidx.media3 is not served): TrackGroup, an id and its formats (a is their
// count). d writes it to a bundle (the id, and each format's id and sample MIME type), a reads it
// back.
package app.media

import android.os.Bundle

class TrackGroup(@JvmField val b: String, @JvmField val c: Array<Format>) {
    @JvmField val a: Int = c.size

    fun d(): Bundle = Bundle().apply {
        putString(ID, b)
        putStringArray(FORMAT_IDS, Array(c.size) { c[it].a })
        putStringArray(FORMAT_MIME_TYPES, Array(c.size) { c[it].n })
    }

    companion object {
        private val FORMAT_IDS = Integer.toString(0, Character.MAX_RADIX)
        private val ID = Integer.toString(1, Character.MAX_RADIX)
        private val FORMAT_MIME_TYPES = Integer.toString(2, Character.MAX_RADIX)

        @JvmStatic
        fun a(bundle: Bundle): TrackGroup {
            val ids = bundle.getStringArray(FORMAT_IDS) ?: arrayOf()
            val mimeTypes = bundle.getStringArray(FORMAT_MIME_TYPES)
            val formats = Array(ids.size) { i ->
                Format(u().apply {
                    a = ids[i]
                    m = mimeTypes?.getOrNull(i)
                })
            }
            return TrackGroup(bundle.getString(ID, ""), formats)
        }
    }
}
