package app.nostr

/** The account's signer under the name the image pick handler uses (it signs the upload). */
typealias Signer2 = app.nostr2.Signer
