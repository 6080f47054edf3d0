package f0

import androidx.compose.foundation.interaction.PressInteraction

/** Compose foundation's PressInteraction.Press. */
typealias n_2 = PressInteraction.Press
