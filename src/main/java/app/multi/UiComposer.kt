package app.multi

/** Compose's Composer. */
typealias UiComposer = androidx.compose.runtime.Composer
