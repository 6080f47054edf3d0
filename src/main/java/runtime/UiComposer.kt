package runtime

/** Compose's Composer: see androidx.compose.runtime.Composer. */
typealias UiComposer = androidx.compose.runtime.Composer
