/*
 * Converts RelayPublication to and from a kotlinx.serialization format as two elements: a required
 * status at index 0 and an optional message at index 1. Decoding and encoding follow the index
 * order declared in the descriptor, so they must change together with it.
 */
package app.repo

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object RelayPublicationSerializer : GeneratedSerializer<RelayPublication> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    serialName = "com.cynoren.app.repo.RelayPublication",
    generatedSerializer = RelayPublicationSerializer,
    elementsCount = 2,
  ).apply {
    addElement("status", false)
    addElement("message", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val result = RelayPublication.serializers
    // Status comes from the class's shared serializers array, while the message slot uses the
    // plain String serializer.
    return arrayOf<KSerializer<*>>(result[0], String.serializer())
  }

  override fun deserialize(decoder: Decoder): RelayPublication {
    val result = descriptor
    val start = decoder.beginStructure(descriptor = result)
    val serializers = RelayPublication.serializers
    var complete = true
    // Mask of the fields read, with bit 1 for status and bit 2 for message; input carrying only
    // status yields 1, and input with both yields 3.
    var zero = 0
    var status: PublicationStatus? = null
    var message: String? = null
    while (complete) {
      // Loops until -1 signals the end, and any index other than 0 or 1 throws
      // UnknownFieldException.
      when (val index = start.decodeElementIndex(descriptor = result)) {
        -1 -> complete = false
        1 -> {
          // Message is read with the primitive string decoder, so no earlier value is passed back.
          message = start.decodeStringElement(descriptor = result, index = 1)
          zero = zero or 2
        }
        0 -> {
          status = start.decodeSerializableElement(descriptor = result, index = 0, deserializer = serializers[0] as KSerializer<PublicationStatus>, previousValue = status)
          zero = zero or 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    start.endStructure(descriptor = result)
    // A missing status arrives as null, together with a mask whose bit 1 is clear.
    return RelayPublication(
      seen0 = zero, status = status, message = message
    )
  }

  override fun serialize(encoder: Encoder, value: RelayPublication) {
    val result = descriptor
    val start = encoder.beginStructure(descriptor = result)
    val serializers = RelayPublication.serializers
    start.encodeSerializableElement(descriptor = result, index = 0, serializer = serializers[0] as KSerializer<PublicationStatus>, value = value.status)
    // Message is left out when it equals the empty string, unless the format asks for defaults to
    // be written.
    if (start.shouldEncodeElementDefault(descriptor = result, index = 1) || value.message != "") {
      start.encodeStringElement(descriptor = result, index = 1, value = value.message)
    }
    start.endStructure(descriptor = result)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
