/*
 * Encodes and decodes AccountInfo as a four-element structure: pubkeyHex, signingMode, and the
 * optional displayName and picture. The descriptor built in init fixes the element order and
 * optionality, and both deserialize and serialize address elements by those index numbers.
 * deserialize accepts elements in whatever order the decoder yields them and records each one it
 * sees as a bit in a mask. serialize always writes the two required elements and writes the
 * optional ones only when they are non-null or the format asks for defaults.
 */
package app.repo

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [AccountInfo].
 */
@OptIn(InternalSerializationApi::class)
object AccountInfoSerializer : GeneratedSerializer<AccountInfo> {
    public override val descriptor: SerialDescriptor

    public override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = AccountInfo.childSerializers
        // Index 1 reuses AccountInfo's own child serializer for AccessLevel, while the two
        // optional strings use nullable String serializers.
        return arrayOf(String.serializer(), serializers[1], String.serializer().nullable, String.serializer().nullable)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun deserialize(decoder: Decoder): AccountInfo {
        val cInput: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers = AccountInfo.childSerializers
        // The bit mask of elements found is 1 for pubkeyHex, 2 for signingMode, 4 for displayName
        // and 8 for picture. For example, input holding only pubkeyHex and picture yields 1 or 8 =
        // 9.
        var seen = 0
        var pubkeyHex: String? = null
        var signingMode: AccessLevel? = null
        var displayName: String? = null
        var picture: String? = null
        var decoding = true
        while (decoding) {
            // When the structure ends, the decoder returns -1, which stops the loop. Any index
            // outside 0 to 3 throws UnknownFieldException.
            val index = cInput.decodeElementIndex(descriptor)
            when (index) {
                -1 ->
                    decoding = false
                0 -> {
                    pubkeyHex = cInput.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    signingMode = cInput.decodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<AccessLevel>, signingMode)
                    seen = seen or 2
                }
                2 -> {
                    displayName = cInput.decodeNullableSerializableElement(descriptor, 2, String.serializer(), displayName)
                    seen = seen or 4
                }
                3 -> {
                    picture = cInput.decodeNullableSerializableElement(descriptor, 3, String.serializer(), picture)
                    seen = seen or 8
                }
                else ->
                    throw UnknownFieldException(index)
            }
        }
        cInput.endStructure(descriptor)
        // Elements that never appeared are still null here, and the mask passed alongside them
        // tells the constructor which ones were absent.
        return AccountInfo(seen, pubkeyHex, signingMode, displayName, picture)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun serialize(encoder: Encoder, value: AccountInfo) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        val serializers = AccountInfo.childSerializers
        output.encodeStringElement(descriptor, 0, value.pubkeyHex)
        output.encodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<AccessLevel>, value.signingMode)
        // When displayName is null and the format does not encode defaults, nothing is written for
        // index 2. The same applies to picture at index 3.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.displayName != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.displayName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.picture != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.picture)
        }
        output.endStructure(descriptor)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    init {
        // The structure has four elements. The order of the addElement calls defines indexes 0 to
        // 3, and the boolean marks the element as optional.
        val serialDesc = PluginGeneratedSerialDescriptor("com.cynoren.app.repo.AccountInfo", this, 4)
        serialDesc.addElement("pubkeyHex", false)
        serialDesc.addElement("signingMode", false)
        serialDesc.addElement("displayName", true)
        serialDesc.addElement("picture", true)
        descriptor = serialDesc
    }
}
