/*
 * Converts SerializableBookmarkSet to and from any kotlinx.serialization format as one structure
 * of eight elements in a fixed index order. The descriptor, childSerializers, deserialize and
 * serialize all use the same index for each property. The three list elements, at indices 3 to 5,
 * go through entries 3 to 5 of SerializableBookmarkSet.serializers. Deserialize accepts elements
 * in whatever order the decoder yields them and records which ones arrived. Serialize writes them
 * back in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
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
object BookmarkSetSerializer : GeneratedSerializer<SerializableBookmarkSet> {
    /**
     * Only isPrivate is marked optional, so the other seven elements are required. The count of 8
     * must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cynoren.app.repo.BookmarkSetRepository.SerializableBookmarkSet", this, 8).apply { addElement("pubkey", false)
        addElement("dTag", false)
        addElement("name", false)
        addElement("eventIds", false)
        addElement("coordinates", false)
        addElement("hashtags", false)
        addElement("createdAt", false)
        addElement("isPrivate", true)  }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The order here must match the descriptor indices, because formats look up each element's
     * serializer by position.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        SerializableBookmarkSet.serializers[3],
        SerializableBookmarkSet.serializers[4],
        SerializableBookmarkSet.serializers[5],
        Long.serializer(),
        Boolean.serializer()
    )

    override fun deserialize(decoder: Decoder): SerializableBookmarkSet {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var index: Int
        // Bit i is set when element i is decoded. For example, pubkey, name and isPrivate give 1 +
        // 4 + 128 = 133. The mask goes to the constructor together with the values.
        var seenMask: Int = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: List<String>? = null
        var local4: List<String>? = null
        var local5: List<String>? = null
        var local6: Long = 0L
        var local7: Boolean = false
        mainLoop@ while (true) {
            index = composite.decodeElementIndex(desc)
            when (index) {
                // DECODE_DONE is the only way out of the loop. Any index outside 0 to 7 throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break@mainLoop
                0 -> { local0 = composite.decodeStringElement(desc, 0); seenMask = seenMask or 1 }
                1 -> { local1 = composite.decodeStringElement(desc, 1); seenMask = seenMask or 2 }
                2 -> { local2 = composite.decodeStringElement(desc, 2); seenMask = seenMask or 4 }
                // The current list is passed as the previous value, so a format that repeats an
                // element can merge into it.
                3 -> { local3 = composite.decodeSerializableElement(desc, 3, SerializableBookmarkSet.serializers[3], local3) as List<String>?; seenMask = seenMask or 8 }
                4 -> { local4 = composite.decodeSerializableElement(desc, 4, SerializableBookmarkSet.serializers[4], local4) as List<String>?; seenMask = seenMask or 16 }
                5 -> { local5 = composite.decodeSerializableElement(desc, 5, SerializableBookmarkSet.serializers[5], local5) as List<String>?; seenMask = seenMask or 32 }
                6 -> { local6 = composite.decodeLongElement(desc, 6); seenMask = seenMask or 64 }
                7 -> { local7 = composite.decodeBooleanElement(desc, 7); seenMask = seenMask or 128 }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs after the loop and before the object is built, which closes the
        // decoder's composite scope.
        composite.endStructure(desc)
        return SerializableBookmarkSet(seenMask, local0 as String?, local1 as String?, local2 as String?, local3 as List<String>?, local4 as List<String>?, local5 as List<String>?, local6, local7)
    }

    override fun serialize(encoder: Encoder, value: SerializableBookmarkSet) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.pubkey)
        composite.encodeStringElement(desc, 1, value.dTag)
        composite.encodeStringElement(desc, 2, value.name)
        composite.encodeSerializableElement(desc, 3, SerializableBookmarkSet.serializers[3], value.eventIds)
        composite.encodeSerializableElement(desc, 4, SerializableBookmarkSet.serializers[4], value.coordinates)
        composite.encodeSerializableElement(desc, 5, SerializableBookmarkSet.serializers[5], value.hashtags)
        composite.encodeLongElement(desc, 6, value.createdAt)
        // isPrivate is written only when it is true or the format asks for defaults. When it is
        // omitted, local7 stays false on decode and bit 128 stays clear.
        if (composite.shouldEncodeElementDefault(desc, 7) || value.isPrivate) composite.encodeBooleanElement(desc, 7, value.isPrivate)
        composite.endStructure(desc)
    }
}
