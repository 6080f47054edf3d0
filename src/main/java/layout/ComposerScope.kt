package layout

/** Compose material3's top-bar actions receiver, a RowScope: see androidx.compose.foundation.layout.RowScope. */
typealias ComposerScope = androidx.compose.foundation.layout.RowScope
