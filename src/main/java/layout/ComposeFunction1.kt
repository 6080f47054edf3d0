package layout

/** The content receiver of material3's buttons, a RowScope (as layout.ButtonScope). */
typealias ComposeFunction1 = androidx.compose.foundation.layout.RowScope
