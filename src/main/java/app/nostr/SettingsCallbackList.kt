package app.nostr

/**
 * The drawer's current profile under the name NavigationDrawer (app/ui/SidebarComponents.kt) gives
 * its type: it hands it on to AccountDrawerSheet's currentProfile.
 */
typealias SettingsCallbackList = app.nostr2.ProfileData?
