package app.nostr2

/** The external signer's OK answer (signature or result, and the signed event): SignResponseOk. */
typealias SignResult = SignResponseOk
