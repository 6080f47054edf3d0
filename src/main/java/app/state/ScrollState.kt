package app.state

/** Compose foundation's ScrollState. */
typealias ScrollState = androidx.compose.foundation.ScrollState

/** rememberScrollState's new state as the compiled screens create it: scrolled to the top. */
fun ScrollState(): ScrollState = androidx.compose.foundation.ScrollState(0)
