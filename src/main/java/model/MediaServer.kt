package model

/**
 * The compose screen's slot that its route fills with the account's signer (ComposableRoute passes
 * its Signer there): media picked or pasted in the editor is uploaded with an authorization that it
 * signs, and the note is published with it.
 */
typealias MediaServer = app.nostr2.Signer
