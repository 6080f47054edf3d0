package app.nostr

/** The active account's signer, under the name the "drafts" and "live_stream" routes give it. */
typealias AccountKeys = app.nostr2.Signer
