package panel

/** material3's DrawerState: the state of the side navigation panel. */
typealias NavigationPanelState = androidx.compose.material3.DrawerState
