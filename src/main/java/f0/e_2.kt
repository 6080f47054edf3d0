package f0

import androidx.compose.foundation.interaction.FocusInteraction

/** Compose foundation's FocusInteraction.Unfocus. */
typealias e_2 = FocusInteraction.Unfocus
