package app.nostr2

/** A signer refused or failed to sign, encrypt or decrypt. */
class SignerException(message: String) : Exception(message)
