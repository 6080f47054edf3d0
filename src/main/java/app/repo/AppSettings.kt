package app.repo

/** The interface settings under the name the root screen and some settings screens use. */
typealias AppSettings = WispSettings
