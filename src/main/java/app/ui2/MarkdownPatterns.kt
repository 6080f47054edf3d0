package app.ui2

/**
 * The patterns the table-row summary (ContentLambda4 kind 23) strips from a cell: a markdown link
 * or image ("[text](url)", "![alt](url)"; group 1 is the text) and the inline markup characters
 * (emphasis, code, strike-through).
 */
object MarkdownPatterns {
    @JvmField
    val linkPattern = Regex("!?\\[([^\\]]*)]\\([^)]*\\)")

    @JvmField
    val markupPattern = Regex("[*_`~]+")
}

/** Regex.replace(input, transform) under the compiled code's name and argument order. */
internal fun Regex.e(transform: (MatchResult) -> Any?, input: CharSequence): String =
    replace(input) { transform(it).toString() }

/** Regex.replace(input, replacement) under the compiled code's name. */
internal fun Regex.f(input: CharSequence, replacement: String): String = replace(input, replacement)
