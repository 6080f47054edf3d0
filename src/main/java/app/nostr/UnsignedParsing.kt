package app.nostr

/**
 * Parses a decimal u8 (0-255).
 * Throws [NumberFormatException] on malformed or out-of-range input.
 */
fun parseUByte(raw: String): UByte {
    val u = parseUIntOrNull(raw)
    // "300" parses as a UInt but exceeds 0xFF, so it is rejected here.
    if (u == null || u > 0xFFu) throw NumberFormatException("Invalid number format: '$raw'")
    return u.toUByte()
}

/**
 * Parses a decimal u32 (0-4_294_967_295).
 * Returns null on malformed or overflowing input.
 */
fun parseUIntOrNull(raw: String): UInt? {
    val length = raw.length
    if (length == 0) return null
    var start = 0
    val firstChar = raw[0]
    // Any character below '0', including '-', is rejected unless it is a leading '+' followed by
    // more input.
    if (firstChar < '0') {
        // Only a leading '+' followed by digits is accepted.
        if (length == 1 || firstChar != '+') return null
        start = 1
    }
    // UInt.MAX_VALUE / 36; narrowed to the exact radix-10 limit once exceeded.
    val limitForMaxRadix = 119304647u
    var limitBeforeMul = limitForMaxRadix
    var result = 0u
    for (i in start until length) {
        // Character.digit also accepts non-ASCII Unicode decimal digits; leading zeros are
        // allowed.
        val digit = Character.digit(raw[i].code, 10)
        if (digit < 0) return null
        // The first excess switches to UInt.MAX_VALUE / 10 (429496729); a second excess means
        // overflow.
        if (result > limitBeforeMul) {
            if (limitBeforeMul != limitForMaxRadix) return null
            limitBeforeMul = UInt.MAX_VALUE / 10u
            if (result > limitBeforeMul) return null
        }
        val beforeAdding = result * 10u
        result = beforeAdding + digit.toUInt()
        // Catches a wrapping last digit: 429496729 * 10 + 6 wraps to 0, below 4294967290.
        if (result < beforeAdding) return null
    }
    return result
}

/**
 * Parses a decimal u64 (0-18_446_744_073_709_551_615).
 * Returns null on malformed or overflowing input.
 */
fun parseULongOrNull(raw: String): ULong? {
    val length = raw.length
    if (length == 0) return null
    var start = 0
    val firstChar = raw[0]
    if (firstChar < '0') {
        // Only a leading '+' followed by digits is accepted.
        if (length == 1 || firstChar != '+') return null
        start = 1
    }
    // ULong.MAX_VALUE / 36; narrowed to the exact radix-10 limit once exceeded.
    val limitForMaxRadix = 512409557603043100uL
    var limitBeforeMul = limitForMaxRadix
    var result = 0uL
    for (i in start until length) {
        val digit = Character.digit(raw[i].code, 10)
        if (digit < 0) return null
        if (result > limitBeforeMul) {
            if (limitBeforeMul != limitForMaxRadix) return null
            // ULong.MAX_VALUE / 10 is 1844674407370955161.
            limitBeforeMul = ULong.MAX_VALUE / 10uL
            if (result > limitBeforeMul) return null
        }
        val beforeAdding = result * 10uL
        result = beforeAdding + digit.toULong()
        // 18446744073709551610 + 6 wraps to 0, which this comparison rejects.
        if (result < beforeAdding) return null
    }
    return result
}
