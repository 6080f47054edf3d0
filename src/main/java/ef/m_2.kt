package ef

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

/** kotlinx-serialization-json's JsonNamesMap helpers. */
object m_2 {
    /** namingStrategy(json): the Json's naming strategy for a class descriptor, null otherwise. */
    @OptIn(ExperimentalSerializationApi::class)
    @JvmStatic
    fun m(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? =
        if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null
}
