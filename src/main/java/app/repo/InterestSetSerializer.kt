/*
 * Encodes and decodes a SerializableInterestSet by hand as a class structure with four elements,
 * dTag, name, hashtags and createdAt, in the form a generated kotlinx.serialization serializer
 * takes. The descriptor fixes element indices 0 to 3, and deserialize, serialize and
 * childSerializers all use that same order. Decoding records each element it reads in a bitmask
 * and raises a missing-field error unless all four are present. The file-level suppression lets it
 * call the library's internal missing-field helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.repo

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Serializer for [InterestRepository.SerializableInterestSet]; all four fields are required. */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object InterestSetSerializer : GeneratedSerializer<SerializableInterestSet> {

    /**
     * One instance is shared by the descriptor, childSerializers and both coding directions, so
     * the hashtags list is described and coded the same way everywhere.
     */
    private val hashtagsSerializer = ListSerializer(String.serializer())

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.cynoren.app.repo.InterestRepository.SerializableInterestSet") {
            element("dTag", String.serializer().descriptor)
            element("name", String.serializer().descriptor)
            element("hashtags", hashtagsSerializer.descriptor)
            element("createdAt", Long.serializer().descriptor)
        }

    /**
     * The order matches the descriptor's element indices 0 to 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), hashtagsSerializer, Long.serializer())

    override fun deserialize(decoder: Decoder): SerializableInterestSet {
        val composite = decoder.beginStructure(descriptor)
        // Bitmask of decoded elements: 1 for dTag, 2 for name, 4 for hashtags and 8 for createdAt.
        // For example, reading only dTag and createdAt gives 9.
        var seen = 0
        var dTag: String? = null
        var name: String? = null
        var hashtags: List<String>? = null
        // createdAt is a primitive, so it starts at 0 and its presence is tracked only by bit 8,
        // not by a null check.
        var createdAt = 0L
        var reading = true
        while (reading) {
            // Elements may arrive in any order. If an index repeats, the later value overwrites
            // the earlier one.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    dTag = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // The earlier hashtags value is passed as the previous value for the decoder
                    // to use when this element repeats.
                    hashtags = composite.decodeSerializableElement(descriptor, 2, hashtagsSerializer, hashtags)
                    seen = seen or 4
                }
                3 -> {
                    createdAt = composite.decodeLongElement(descriptor, 3)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the completeness check, so the check sees everything the
        // decoder produced.
        composite.endStructure(descriptor)
        // With seen = 9, for example, the error reports that name and hashtags are missing.
        if (seen != 0b1111) throwMissingFieldException(seen, 0b1111, descriptor)
        // The non-null assertions cannot fail here, because the mask check above guarantees that
        // all three were assigned.
        return SerializableInterestSet(dTag!!, name!!, hashtags!!, createdAt)
    }

    /**
     * All four elements are always written, in index order, with none skipped.
     */
    override fun serialize(encoder: Encoder, value: SerializableInterestSet) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.dTag)
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeSerializableElement(descriptor, 2, hashtagsSerializer, value.hashtags)
        composite.encodeLongElement(descriptor, 3, value.createdAt)
        composite.endStructure(descriptor)
    }

    /**
     * The type is not generic, so there are no type-parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
