package app.multi

/** Compose's Composer. */
typealias Composer = androidx.compose.runtime.Composer
