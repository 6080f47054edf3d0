package f0

import androidx.compose.foundation.interaction.PressInteraction

/** Compose foundation's PressInteraction.Release. */
typealias o_2 = PressInteraction.Release
