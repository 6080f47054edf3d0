package f0

import androidx.compose.foundation.interaction.HoverInteraction

/** Compose foundation's HoverInteraction.Exit. */
typealias i_2 = HoverInteraction.Exit
