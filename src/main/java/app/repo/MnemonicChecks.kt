package app.repo

/** The seed phrase with its spacing and case normalized for the wordlist (see [NostrUtils.normalizeMnemonic]). */
fun String.normalizeMnemonic(): String = NostrUtils.normalizeMnemonic(this)

/** Null for a valid BIP-39 seed phrase, else why it is not (see [NostrUtils.validateMnemonic]). */
fun validateMnemonic(raw: String): String? = NostrUtils.validateMnemonic(raw)
