package ef

/**
 * kotlinx.serialization.json's printQuoted: appends the text as a JSON string literal (quotes,
 * backslash escapes for '"', '\\' and control characters).
 */
object x_2 {
    @JvmStatic
    fun a(builder: StringBuilder, value: String) {
        builder.append('"')
        for (c in value) {
            when (c) {
                '"' -> builder.append("\\\"")
                '\\' -> builder.append("\\\\")
                '\n' -> builder.append("\\n")
                '\r' -> builder.append("\\r")
                '\t' -> builder.append("\\t")
                '\b' -> builder.append("\\b")
                '\u000C' -> builder.append("\\f")
                else -> if (c < ' ') builder.append("\\u").append(c.code.toString(16).padStart(4, '0')) else builder.append(c)
            }
        }
        builder.append('"')
    }
}
