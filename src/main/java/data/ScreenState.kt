package data

/**
 * The follow set a list screen shows (NIP-51, kind 30000), under the name its top bar
 * (app.wallet.ui.TopBarContent) hands to its menu.
 */
typealias ScreenState = app.repo.SerializableFollowSet
