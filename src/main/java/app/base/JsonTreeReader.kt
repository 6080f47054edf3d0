package app.base

import app.nostr.JsonFormatException
import app.nostr.JsonReadException
import app.nostr.JsonTokenReader
import app.nostr.JsonValue
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.Streams

/**
 * Gson's Streams.parse for app.base.JsonParser: reads one JSON value from the reader (an empty
 * document is the JSON null); Gson's syntax and I/O errors come out as [JsonFormatException] and
 * [JsonReadException].
 */
object JsonTreeReader {
    @JvmStatic
    fun read(reader: JsonTokenReader): JsonValue {
        try {
            return JsonValue.of(Streams.parse(reader.reader()))
        } catch (e: JsonSyntaxException) {
            throw JsonFormatException(e.cause ?: e)
        } catch (e: JsonIOException) {
            throw JsonReadException(e.cause ?: e)
        }
    }
}
