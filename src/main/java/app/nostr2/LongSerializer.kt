/*
 * Reads and writes a Long for kotlinx.serialization. Output is always a plain JSON number, while
 * JSON input may be a number or a string, and either integral or fractional.
 */
package app.nostr2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive

/**
 * created_at as a JSON number; relays that write it as a decimal or a string are read too.
 */
object LongSerializer : KSerializer<Long> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("app.nostr2.LongSerializer", PrimitiveKind.LONG)

    override fun serialize(encoder: Encoder, value: Long) = encoder.encodeLong(value)

    override fun deserialize(decoder: Decoder): Long {
        if (decoder is JsonDecoder) {
            val text = decoder.decodeJsonElement().jsonPrimitive.content
            // An integral text such as "1700000000" parses directly. "1700000000.9" or "1.7e9"
            // goes through Double and is truncated toward zero. Any other text throws
            // NumberFormatException.
            return text.toLongOrNull() ?: text.toDouble().toLong()
        }
        return decoder.decodeLong()
    }
}
