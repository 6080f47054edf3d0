// media3 stand-in (androidx.media3 is not served): TrackGroupArray, the track groups of a media
// period: a their count, a(index) one group.
package s5

import app.media.TrackGroup

class i1_2(private val groups: Array<out TrackGroup?>) {
    @JvmField val a: Int = groups.size

    fun a(index: Int): TrackGroup? = groups[index]
}
