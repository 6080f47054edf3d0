package app.ui

// ===== Bitcoin URI parser =====
//
// Accepts any of:
//   - "bc1q...", "1...", "3..."          (bare on-chain address)
//   - "bitcoin:bc1q..."                  (bare BIP-21 URI)
//   - "BITCOIN:bc1q...?amount=0.1"       (case-insensitive scheme)
//   - "bitcoin:bc1q...?amount=0.1&label=Coffee&message=Thanks&lightning=lnbc..."
//
// Only the address portion (up to the first '?' or end) is extracted;
// the query part is discarded.
fun extractAddress(raw: String): String {
    val trimmed = raw.trim()
    // The length check keeps `substring(0, 8)` in range; "bitcoin:" is eight characters long.
    // Example: " BITCOIN:abc ?amount=1" yields "abc".
    val afterScheme = if (trimmed.length >= 8 && trimmed.substring(0, 8).equals("bitcoin:", ignoreCase = true)) {
        trimmed.substring(8)
    } else {
        trimmed
    }
    val queryIdx = afterScheme.indexOf('?')
    return if (queryIdx >= 0) afterScheme.substring(0, queryIdx).trim() else afterScheme.trim()
}
