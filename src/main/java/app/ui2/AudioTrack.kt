/*
 * Holds a track URL with optional title, artist, artwork and authorPubkey.
 */
package app.ui2

data class AudioTrack(
    val url: String,
    val title: String?,
    val artist: String?,
    val artworkUrl: String?,
    val authorPubkey: String?
)
