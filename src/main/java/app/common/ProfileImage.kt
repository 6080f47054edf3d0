package app.common

import androidx.media3.common.Player

/** media3's player as the picture-in-picture slot reads it (the compiled code's base player class). */
typealias ProfileImage = Player

/** Player.isPlaying (the compiled code's name). */
fun Player.j0(): Boolean = isPlaying
