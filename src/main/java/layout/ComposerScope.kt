package layout

/** foundation-layout's RowScope: the receiver of a top bar's actions. */
typealias ComposerScope = androidx.compose.foundation.layout.RowScope
