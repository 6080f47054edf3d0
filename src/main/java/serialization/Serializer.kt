package serialization

/** kotlinx.serialization's KSerializer, as app/net2/SerializerFactories.kt names it (raw). */
typealias Serializer = kotlinx.serialization.KSerializer<Any?>
