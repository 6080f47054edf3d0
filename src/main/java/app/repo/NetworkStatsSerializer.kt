/*
 * Converts NetworkStats to and from a structure of four Int elements through
 * kotlinx.serialization, using internal library types that the file-level suppressions and opt-in
 * make reachable. The descriptor fixes each element's name and index, and serialize and
 * deserialize both address elements by those same indices. Deserialize accepts elements in
 * whatever order the decoder yields them and records which ones arrived in a bitmask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.repo

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NetworkStatsSerializer: GeneratedSerializer<NetworkStats> {

    /**
     * Element serializers in descriptor index order; all four elements are Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
        )
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.cynoren.app.repo.NetworkStats",
        generatedSerializer = this,
        elementsCount = 4,
    ).also {
        // The false flag marks the element as not optional. The order of these calls fixes indices
        // 0 to 3, which must match the numbers used in deserialize and serialize.
        it.addElement("firstDegreeCount", false)
        it.addElement("totalSecondDegree", false)
        it.addElement("qualifiedCount", false)
        it.addElement("relaysCovered", false)
    }

    override fun deserialize(decoder: Decoder): NetworkStats = decoder.decodeStructure(descriptor) {
        // Bit flags for the elements actually read, from 0x1 for index 0 to 0x8 for index 3. For
        // input holding only firstDegreeCount and relaysCovered, seen ends as 0x1 or 0x8 = 9, and
        // the other two counts stay 0.
        var seen = 0
        var firstDegreeCount = 0
        var totalSecondDegree = 0
        var qualifiedCount = 0
        var relaysCovered = 0

        loop@ while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                        firstDegreeCount = decodeIntElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                1 -> {
                    totalSecondDegree = decodeIntElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    qualifiedCount = decodeIntElement(descriptor, 2)
                    seen =  seen or 0x4
                }
                3 -> {
                    relaysCovered = decodeIntElement(descriptor, 3);
                    seen =  seen or 0x8
                }
                // Any index outside 0 to 3 stops decoding with UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        // The seen bitmask is passed as the first constructor argument, ahead of the four counts.
        NetworkStats(
            seen,
            firstDegreeCount,
            totalSecondDegree,
            qualifiedCount,
            relaysCovered,
        )
    }

    /**
     * All four elements are always written, so encoded output carries every field.
     */
    override fun serialize(encoder: Encoder, value: NetworkStats): Unit = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.firstDegreeCount)
        encodeIntElement(descriptor, 1, value.totalSecondDegree)
        encodeIntElement(descriptor, 2, value.qualifiedCount)
        encodeIntElement(descriptor, 3, value.relaysCovered)
    }

    /**
     * NetworkStats takes no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
