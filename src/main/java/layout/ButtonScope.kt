package layout

/** foundation-layout's RowScope: the content receiver of a button. */
typealias ButtonScope = androidx.compose.foundation.layout.RowScope
