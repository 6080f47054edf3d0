package model

/**
 * The profile screen's accountSettings argument: its compiled caller (app.nav.LoginScreenComposable)
 * passes the account's signer in this place, which the profile lists hand on.
 */
typealias AccountSettings = app.nostr2.Signer?
