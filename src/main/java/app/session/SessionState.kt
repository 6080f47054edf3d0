package app.session

/**
 * Tor's status under the name NavigationDrawer (app/ui/SidebarComponents.kt) gives its type: it
 * hands it on to AccountDrawerSheet's torStatus (the Tor item's On/Off).
 */
typealias SessionState = app.relay.TorStatus
