package f0

import androidx.compose.foundation.interaction.FocusInteraction

/** Compose foundation's FocusInteraction.Focus. */
typealias d_2 = FocusInteraction.Focus
