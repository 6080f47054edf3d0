package layout

/** foundation-layout's ColumnScope: the content receiver of a card. */
typealias CardScope = androidx.compose.foundation.layout.ColumnScope
