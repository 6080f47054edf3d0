package ka

import app.base.TypedHolder
import com.google.common.base.CharMatcher
import com.google.common.base.Splitter

/**
 * Guava's Splitter.SplittingIterator: the parts of [text] between the separators of [strategy],
 * trimmed by the splitter's trimmer (its primary) and at most its limit (its number) of them. It
 * hands on to Guava's own Splitter.
 */
class g_2(strategy: k7.q_2, splitter: TypedHolder, text: CharSequence) : Iterator<String> {
    private val parts: Iterator<String> = run {
        val separator = strategy.a
        val base = if (separator is Char) Splitter.on(separator) else Splitter.on(separator.toString())
        base.trimResults(splitter.primary as CharMatcher).limit(splitter.number).split(text).iterator()
    }

    override fun hasNext(): Boolean = parts.hasNext()

    override fun next(): String = parts.next()
}
