package app.interaction

/** Compose's MutableInteractionSource. */
typealias ClickInteractions = androidx.compose.foundation.interaction.MutableInteractionSource
