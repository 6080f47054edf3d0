package app.nostr

/** The app settings under the package ZapManager names them in. */
typealias Preferences = app.repo.Preferences
