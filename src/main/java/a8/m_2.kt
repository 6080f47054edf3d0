package a8

import app.nostr.IllegalBranchException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The descriptors of kotlinx.serialization.json's element serializers, as the JsonElement
 * descriptor's deferred elements ask for them: 13 JsonPrimitive, 14 JsonNull, 15 JsonLiteral (a
 * string primitive), 16 JsonObject, 17 JsonArray.
 */
class m_2(private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind) {
        13 -> JsonPrimitive.serializer().descriptor
        14 -> JsonNull.serializer().descriptor
        15 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        16 -> JsonObject.serializer().descriptor
        17 -> JsonArray.serializer().descriptor
        else -> throw IllegalBranchException(kind)
    }
}
