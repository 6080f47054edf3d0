package app.repo

/**
 * A NIP-05 check's outcome: PENDING while it runs, VERIFIED when the domain names the key,
 * FAILED when it names another key or none, ERROR when the domain could not be asked (only those
 * are checked again, ActionTask kind 24).
 */
enum class VerificationStatus { PENDING, VERIFIED, FAILED, ERROR }
