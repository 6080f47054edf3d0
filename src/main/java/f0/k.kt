package f0

import androidx.compose.foundation.interaction.InteractionSource

/** Compose foundation's InteractionSource. */
typealias k = InteractionSource
