package app.repo

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The relay sets (NIP-51 kind 30002: a d tag, a title and relay tags) of an account. The program
 * reaches only their stored form, [SerializableRelaySet], through SerializableRelaySetSerializer.
 */
class RelaySetRepository {

    /**
     * A relay set as it is persisted: its author, d tag, name, relay URLs in list order and the
     * event's creation time. Every field is required (SerializableRelaySetSerializer's mask 31).
     */
    class SerializableRelaySet(
        val pubkey: String,
        val dTag: String,
        val name: String,
        val relays: List<String>,
        val createdAt: Long,
    ) {
        /**
         * The decoder's constructor: [seen] has a bit per field read (pubkey 1, dTag 2, name 4,
         * relays 8, createdAt 16); a missing one is reported as kotlinx.serialization does.
         */
        @OptIn(InternalSerializationApi::class)
        @Suppress("UNCHECKED_CAST")
        constructor(seen: Int, createdAt: Long, pubkey: String?, dTag: String?, name: String?, relays: List<*>?) : this(
            pubkey ?: missing(seen),
            dTag ?: missing(seen),
            name ?: missing(seen),
            (relays ?: missing(seen)) as List<String>,
            if (seen and 16 == 0) missing(seen) else createdAt,
        )

        override fun equals(other: Any?): Boolean =
            other is SerializableRelaySet && other.pubkey == pubkey && other.dTag == dTag &&
                other.name == name && other.relays == relays && other.createdAt == createdAt

        override fun hashCode(): Int =
            (((pubkey.hashCode() * 31 + dTag.hashCode()) * 31 + name.hashCode()) * 31 + relays.hashCode()) * 31 +
                createdAt.hashCode()

        override fun toString(): String =
            "SerializableRelaySet(pubkey=$pubkey, dTag=$dTag, name=$name, relays=$relays, createdAt=$createdAt)"

        companion object {
            /** The serializers of the fields in element order; relays is a list of strings. */
            @JvmField
            val fieldSerializers: Array<KSerializer<*>> = arrayOf(
                String.serializer(),
                String.serializer(),
                String.serializer(),
                ListSerializer(String.serializer()),
                Long.serializer(),
            )

            /** Throws kotlinx.serialization's MissingFieldException naming the fields [seen] lacks. */
            @OptIn(InternalSerializationApi::class)
            private fun missing(seen: Int): Nothing {
                throwMissingFieldException(seen, 31, SerializableRelaySetSerializer.descriptor)
                throw AssertionError(seen)
            }
        }
    }
}
