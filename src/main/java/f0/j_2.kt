package f0

import androidx.compose.foundation.interaction.Interaction

/** Compose foundation's Interaction. */
typealias j_2 = Interaction
