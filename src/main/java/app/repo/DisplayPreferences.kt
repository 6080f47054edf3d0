package app.repo

/**
 * The display settings screens name DisplayPreferences: they are WispSettings.
 */
typealias DisplayPreferences = WispSettings
