package app.theme

import androidx.compose.ui.graphics.Color

/** WispColors from Compose colours (the Java class holds each as the Long of its packed value). */
fun WispColors(backgroundColor: Color, zapColor: Color, repostColor: Color, bookmarkColor: Color, paidColor: Color): WispColors =
    WispColors(backgroundColor.value.toLong(), zapColor.value.toLong(), repostColor.value.toLong(),
        bookmarkColor.value.toLong(), paidColor.value.toLong())
