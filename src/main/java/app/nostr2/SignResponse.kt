package app.nostr2

/** The external signer's answer to a [SignRequest]. */
abstract class SignResponse
