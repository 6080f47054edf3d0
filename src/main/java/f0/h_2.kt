package f0

import androidx.compose.foundation.interaction.HoverInteraction

/** Compose foundation's HoverInteraction.Enter. */
typealias h_2 = HoverInteraction.Enter
