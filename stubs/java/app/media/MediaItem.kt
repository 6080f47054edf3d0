// media3's MediaItem under the name app.media's code uses (its stand-in in stubs/androidx/media3).
package app.media

typealias MediaItem = androidx.media3.common.MediaItem
