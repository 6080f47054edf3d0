package y1

import androidx.compose.ui.graphics.ColorProducer

/** Compose's ColorProducer. */
typealias w_2 = ColorProducer
