package d2

/** Compose's BitmapPainter (a bitmap drawn as a Painter; the media placeholders). */
typealias a_2 = androidx.compose.ui.graphics.painter.BitmapPainter
