/*
 * Turns a string of digits into a decimal by placing the point `decimals` digits from the right
 * and dropping trailing zeros. Blank or non-digit input comes back unchanged.
 */
package app.ui

fun formatDecimal(decimals: Int, str: String): String {
    val trimmed = str.trim()
    if (trimmed.length == 0) return str

    for (ch in trimmed) {
        if (!ch.isDigit()) return str
    }

    if (decimals <= 0) return trimmed

    // Pad so we have at least `decimals + 1` characters
    val padded = if (trimmed.length > decimals) {
        trimmed
    } else {
        "0".repeat(decimals - trimmed.length + 1) + trimmed
    }

    // For example, "5" with decimals 2 pads to "005" and gives "0.05".
    val intPart = padded.substring(0, padded.length - decimals)
    val decPart = padded.substring(padded.length - decimals)
    val decTrimmed = decPart.trimEnd('0')

    if (decTrimmed.length == 0) return intPart

    return intPart + "." + decTrimmed
}
