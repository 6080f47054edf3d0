package app.modifier

/** Compose's Modifier (its companion is the empty modifier). */
typealias Modifier = androidx.compose.ui.Modifier
