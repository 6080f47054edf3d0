package app.multi

/** Compose's Composer. */
typealias Composer2 = androidx.compose.runtime.Composer
