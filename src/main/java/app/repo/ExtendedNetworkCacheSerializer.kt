/*
 * Converts ExtendedNetworkCache to and from any kotlinx.serialization format as eight named
 * elements in a fixed index order. The descriptor fixes names, indices and which elements are
 * optional, and childSerializers, deserialize and serialize all depend on that same order, so
 * adding or reordering a field means updating all of them together. Decoding records each element
 * it reads as a bit in a mask that is handed to the constructor. Encoding always writes the four
 * required elements, and writes the four relay collections only when they are non-empty or when
 * the format asks for defaults.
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
internal object ExtendedNetworkCacheSerializer : GeneratedSerializer<ExtendedNetworkCache> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    serialName = "com.cynoren.app.repo.ExtendedNetworkCache",
    generatedSerializer = ExtendedNetworkCacheSerializer,
    elementsCount = 8,
  ).apply {
    // Indices 0 to 3 are required, and the second argument marks indices 4 to 7, the relay
    // collections, as optional.
    addElement("qualifiedPubkeys", false)
    addElement("firstDegreePubkeys", false)
    addElement("computedAtEpoch", false)
    addElement("stats", false)
    addElement("relayUrls", true)
    addElement("authorToRelay", true)
    addElement("scoredRelayUrls", true)
    addElement("relayHints", true)
  }

  /**
   * Element serializers in descriptor order: the collection slots come from the class's shared
   * serializers array, while the epoch and stats slots use fixed serializers.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val result = ExtendedNetworkCache.serializers
    return arrayOf<KSerializer<*>>(
      result[0],
      result[1],
      Long.serializer(),
      NetworkStatsSerializer,
      result[4],
      result[5],
      result[6],
      result[7],
    )
  }

  /**
   * Reads elements in whatever order the input presents them until the decoder returns -1 for
   * done; any other index outside 0 to 7 raises UnknownFieldException.
   */
  override fun deserialize(decoder: Decoder): ExtendedNetworkCache {
    val result = descriptor
    val start = decoder.beginStructure(descriptor = result)
    val serializers = ExtendedNetworkCache.serializers
    var complete = true
    // Bit mask of the elements seen, with bit i for index i; for example, input with only the four
    // required fields ends at 1+2+4+8 = 15, leaving bits 16 to 128 clear for the absent optional
    // collections.
    var zero = 0
    var qualifiedPubkeys: Set<*>? = null
    var firstDegreePubkeys: Set<*>? = null
    // Stays 0 if the epoch is missing, so only the mask shows whether it was actually read.
    var computedAtEpoch = 0L
    var stats: NetworkStats? = null
    var relayUrls: List<*>? = null
    var authorToRelay: Map<*, *>? = null
    var scoredRelayUrls: List<*>? = null
    var relayHints: Map<*, *>? = null
    while (complete) {
      when (val index = start.decodeElementIndex(descriptor = result)) {
        -1 -> complete = false
        1 -> {
          // The earlier value is handed back to the decoder in case the same key appears twice.
          firstDegreePubkeys = start.decodeSerializableElement(descriptor = result, index = 1, deserializer = serializers[1] as KSerializer<Set<*>>, previousValue = firstDegreePubkeys)
          zero = zero or 2
        }
        0 -> {
          qualifiedPubkeys = start.decodeSerializableElement(descriptor = result, index = 0, deserializer = serializers[0] as KSerializer<Set<*>>, previousValue = qualifiedPubkeys)
          zero = zero or 1
        }
        2 -> {
          computedAtEpoch = start.decodeLongElement(descriptor = result, index = 2)
          zero = zero or 4
        }
        3 -> {
          stats = start.decodeSerializableElement(descriptor = result, index = 3, deserializer = NetworkStatsSerializer, previousValue = stats)
          zero = zero or 8
        }
        4 -> {
          relayUrls = start.decodeSerializableElement(descriptor = result, index = 4, deserializer = serializers[4] as KSerializer<List<*>>, previousValue = relayUrls)
          zero = zero or 16
        }
        5 -> {
          authorToRelay = start.decodeSerializableElement(descriptor = result, index = 5, deserializer = serializers[5] as KSerializer<Map<*, *>>, previousValue = authorToRelay)
          zero = zero or 32
        }
        6 -> {
          scoredRelayUrls = start.decodeSerializableElement(descriptor = result, index = 6, deserializer = serializers[6] as KSerializer<List<*>>, previousValue = scoredRelayUrls)
          zero = zero or 64
        }
        7 -> {
          relayHints = start.decodeSerializableElement(descriptor = result, index = 7, deserializer = serializers[7] as KSerializer<Map<*, *>>, previousValue = relayHints)
          zero = zero or 128
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Closes the structure opened by beginStructure above; the Decoder contract requires the two
    // calls to be paired.
    start.endStructure(descriptor = result)
    // Required fields that were missing reach the constructor as null or 0, and the seen0 mask
    // travels with them so that absence can be told apart from a decoded value.
    return ExtendedNetworkCache(seen0 = zero, qualifiedPubkeys = qualifiedPubkeys, firstDegreePubkeys = firstDegreePubkeys, computedAtEpoch = computedAtEpoch, stats = stats, relayUrls = relayUrls, authorToRelay = authorToRelay, scoredRelayUrls = scoredRelayUrls, relayHints = relayHints)
  }

  /**
   * Writes elements 0 to 3 unconditionally and in index order, matching the descriptor.
   */
  override fun serialize(encoder: Encoder, value: ExtendedNetworkCache) {
    val result = descriptor
    val start = encoder.beginStructure(descriptor = result)
    val serializers = ExtendedNetworkCache.serializers
    start.encodeSerializableElement(descriptor = result, index = 0, serializer = serializers[0] as KSerializer<Set<*>>, value = value.qualifiedPubkeys)
    start.encodeSerializableElement(descriptor = result, index = 1, serializer = serializers[1] as KSerializer<Set<*>>, value = value.firstDegreePubkeys)
    start.encodeLongElement(descriptor = result, index = 2, value = value.computedAtEpoch)
    start.encodeSerializableElement(descriptor = result, index = 3, serializer = NetworkStatsSerializer, value = value.stats)
    // Each optional collection is written only when it is non-empty or when the format is set to
    // encode defaults, so an empty relayUrls list is left out of the output.
    if (start.shouldEncodeElementDefault(descriptor = result, index = 4) || value.relayUrls != emptyList<Any?>()) {
      start.encodeSerializableElement(descriptor = result, index = 4, serializer = serializers[4] as KSerializer<List<*>>, value = value.relayUrls)
    }
    if (start.shouldEncodeElementDefault(descriptor = result, index = 5) || value.authorToRelay != emptyMap<Any?, Any?>()) {
      start.encodeSerializableElement(descriptor = result, index = 5, serializer = serializers[5] as KSerializer<Map<*, *>>, value = value.authorToRelay)
    }
    if (start.shouldEncodeElementDefault(descriptor = result, index = 6) || value.scoredRelayUrls != emptyList<Any?>()) {
      start.encodeSerializableElement(descriptor = result, index = 6, serializer = serializers[6] as KSerializer<List<*>>, value = value.scoredRelayUrls)
    }
    if (start.shouldEncodeElementDefault(descriptor = result, index = 7) || value.relayHints != emptyMap<Any?, Any?>()) {
      start.encodeSerializableElement(descriptor = result, index = 7, serializer = serializers[7] as KSerializer<Map<*, *>>, value = value.relayHints)
    }
    start.endStructure(descriptor = result)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
