/*
 * Converts a NotePublicationReceipt to and from a structure with three fields: an eventId string,
 * a relays map of strings to booleans, and an attempt int. The descriptor fixes the field indexes
 * 0 to 2, and both directions address fields by those indexes. The relays serializer comes from
 * NotePublicationReceipt.childSerializers at index 1. Decoding accepts fields in any order and
 * passes a bit mask of the fields it saw to the receipt's constructor.
 */
package app.repo

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NotePublicationReceiptSerializer : GeneratedSerializer<NotePublicationReceipt> {
    private const val DESCRIPTOR_NAME = "com.cynoren.app.repo.NotePublicationReceipt"
    private const val FIELD_COUNT = 3

    /**
     * Element order here sets the indexes used in serialize and deserialize, so renaming or
     * reordering entries must move those indexes too.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(DESCRIPTOR_NAME, this, FIELD_COUNT).apply {
        addElement("eventId", false)
        addElement("relays", false)
        addElement("attempt", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 1 must match the position of relays in the descriptor.
        val relaysSerializer = NotePublicationReceipt.childSerializers[1]
        return arrayOf(String.serializer(), relaysSerializer, Int.serializer())
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): NotePublicationReceipt {
        val structureDecoder = decoder.beginStructure(descriptor)
        val serializers = NotePublicationReceipt.childSerializers
        // Each bit of the mask marks a field that was read.
        var localMask = 0
        var eventId: String? = null
        var relays: Map<String, Boolean>? = null
        // Stays 0 when the input has no attempt field, and bit 0b100 then stays clear.
        var attempt = 0
        loop@while (true) {
            // An index past 2 throws UnknownFieldException.
            when (val index = structureDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop

                0 -> {
                    eventId = structureDecoder.decodeStringElement(descriptor, index)
                    localMask = localMask or 0b1
                }

                1 -> {
                    // Passing the relays value already read lets the decoder see it if relays
                    // appears twice.
                    relays = structureDecoder.decodeSerializableElement(
                        descriptor,
                        index,
                        serializers[index],
                        relays
                    ) as Map<String, Boolean>?
                    localMask = localMask or 0b10
                }

                2 -> {
                    attempt = structureDecoder.decodeIntElement(descriptor, index)
                    localMask = localMask or 0b100
                }

                else -> throw UnknownFieldException(index)
            }
        }
        structureDecoder.endStructure(descriptor)
        // For example, input with eventId and attempt but no relays gives mask 0b101, which is 5.
        return NotePublicationReceipt(localMask, eventId, relays, attempt)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: NotePublicationReceipt) {
        val structureEncoder = encoder.beginStructure(descriptor)
        val serializers = NotePublicationReceipt.childSerializers
        structureEncoder.encodeStringElement(descriptor, 0, value.eventId)
        // The cast lets the map go to the untyped serializer taken from childSerializers.
        structureEncoder.encodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<Any?>, value.relays)
        structureEncoder.encodeIntElement(descriptor, 2, value.attempt)
        structureEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
