package f0

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Compose foundation's MutableInteractionSource. */
typealias l_2 = MutableInteractionSource
