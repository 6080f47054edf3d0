package app.repo

/**
 * The settings screens name the interface settings AppSettings: they are WispSettings.
 */
typealias AppSettings = WispSettings
