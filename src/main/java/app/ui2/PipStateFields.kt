package app.ui2

import androidx.media3.exoplayer.ExoPlayer

/** PipState's fields under their compiled names (the floating player, WalletContentSlot kind 0). */
val PipState.a: String get() = url

val PipState.b: ExoPlayer get() = player

val PipState.c: Float get() = aspectRatio
