package f0

import androidx.compose.foundation.interaction.PressInteraction

/** Compose foundation's PressInteraction.Cancel. */
typealias m_2 = PressInteraction.Cancel
