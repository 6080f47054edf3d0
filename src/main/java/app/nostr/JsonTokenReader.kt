package app.nostr

import com.google.gson.Strictness
import com.google.gson.stream.JsonReader
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import java.io.Reader

/**
 * Gson's JsonReader as app.base.JsonParser reads it. [mode] is the reader's strictness as its
 * ordinal + 1 (1 lenient, 2 legacy strict, 3 strict); [peek] gives the next token as its ordinal
 * + 1 (10 is the end of the document). Gson's malformed-input error comes out as
 * [MalformedJsonInputException].
 */
class JsonTokenReader(input: Reader) {
    private val reader = JsonReader(input)

    @JvmField
    var mode: Int = reader.strictness.ordinal + 1

    /** Gson's reader, with [mode] as its strictness. */
    fun reader(): JsonReader {
        reader.strictness = Strictness.entries[mode - 1]
        return reader
    }

    @Throws(IOException::class)
    fun peek(): Int {
        try {
            return reader().peek().ordinal + 1
        } catch (e: MalformedJsonException) {
            throw MalformedJsonInputException(e.message, e)
        }
    }

    override fun toString(): String = reader.toString()
}
