/*
 * Serializes RelaySetRepository.SerializableRelaySet with kotlinx.serialization as five elements
 * in a fixed order: pubkey, dTag, name, relays and createdAt. The relays element always uses
 * fieldSerializers[3], in the descriptor, in childSerializers and in both directions. Decoding
 * reads elements in whatever order the format yields them, records which ones appeared in a
 * bitmask, and hands the mask and the values to the class constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.repo

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object SerializableRelaySetSerializer : GeneratedSerializer<RelaySetRepository.SerializableRelaySet> {
    /**
     * The element names and their order define indices 0 to 4, which deserialize and serialize
     * depend on; reordering or inserting an element shifts every index.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.cynoren.app.repo.RelaySetRepository.SerializableRelaySet") {
            element("pubkey", String.serializer().descriptor)
            element("dTag", String.serializer().descriptor)
            element("name", String.serializer().descriptor)
            element("relays", RelaySetRepository.SerializableRelaySet.fieldSerializers[3].descriptor)
            element("createdAt", Long.serializer().descriptor)
        }

    /**
     * Returns the element serializers in the same index order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            RelaySetRepository.SerializableRelaySet.fieldSerializers[3],
            Long.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): RelaySetRepository.SerializableRelaySet {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val serializers = RelaySetRepository.SerializableRelaySet.fieldSerializers
        // Bit i is set when element i is read. For example, a payload with only pubkey, name and
        // createdAt gives 1 | 4 | 16 = 21.
        var seen = 0
        // The loop ends only when decodeElementIndex returns -1, the end-of-structure marker.
        var decoding = 1
        var pubkey: String? = null
        var dTag: String? = null
        var name: String? = null
        var relays: List<*>? = null
        // An absent createdAt stays 0 and an absent string or list stays null; the mask lets the
        // constructor tell these cases apart from decoded values.
        var createdAt = 0L
        while (decoding != 0) {
            val index = composite.decodeElementIndex(desc)
            when (index) {
                -1 -> decoding = 0
                0 -> { seen = seen or 1; pubkey = composite.decodeStringElement(desc, 0) }
                1 -> { seen = seen or 2; dTag = composite.decodeStringElement(desc, 1) }
                2 -> { seen = seen or 4; name = composite.decodeStringElement(desc, 2) }
                // The current relays value is passed as the previous value for this element, in
                // case the format meets the key a second time.
                3 -> { seen = seen or 8; relays = composite.decodeSerializableElement(desc, 3, serializers[3] as KSerializer<List<*>>, relays) }
                4 -> { seen = seen or 16; createdAt = composite.decodeLongElement(desc, 4) }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // The arguments follow the constructor's order (mask, createdAt, then the strings and
        // relays), not the descriptor order.
        return RelaySetRepository.SerializableRelaySet(seen, createdAt, pubkey, dTag, name, relays)
    }

    /**
     * Writes all five elements unconditionally, in index order, with no omission of defaults.
     */
    override fun serialize(encoder: Encoder, value: RelaySetRepository.SerializableRelaySet) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val serializers = RelaySetRepository.SerializableRelaySet.fieldSerializers
        composite.encodeStringElement(desc, 0, value.pubkey)
        composite.encodeStringElement(desc, 1, value.dTag)
        composite.encodeStringElement(desc, 2, value.name)
        composite.encodeSerializableElement(desc, 3, serializers[3] as KSerializer<List<*>>, value.relays)
        composite.encodeLongElement(desc, 4, value.createdAt)
        composite.endStructure(desc)
    }

    /**
     * The class has no type parameters, so there are no parameter serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
