package app.repo

/**
 * The settings app.wallet.ui.ItemSheets.ItemSheet reads (ActionHandler's branch 3): the app's
 * interface settings.
 */
typealias Preferences = WispSettings
