package app.repo

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A bookmark set (NIP-51 kind 30003) as it is stored: the stored form that [BookmarkSetSerializer]
 * reads and writes under the serial name "com.cynoren.app.repo.BookmarkSetRepository.SerializableBookmarkSet".
 * Every field but [isPrivate] (false when absent) is required.
 */
@Serializable(with = BookmarkSetSerializer::class)
data class SerializableBookmarkSet(
    val pubkey: String,
    val dTag: String,
    val name: String,
    val eventIds: List<String>,
    val coordinates: List<String>,
    val hashtags: List<String>,
    val createdAt: Long,
    val isPrivate: Boolean = false,
) {
    /**
     * The decoded form: [seen] has bit i set when element i was read; a missing required element
     * throws MissingFieldException, a missing isPrivate is false.
     */
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    constructor(
        seen: Int,
        pubkey: String?,
        dTag: String?,
        name: String?,
        eventIds: List<String>?,
        coordinates: List<String>?,
        hashtags: List<String>?,
        createdAt: Long,
        isPrivate: Boolean,
    ) : this(
        checkSeen(seen, pubkey),
        dTag!!,
        name!!,
        eventIds!!,
        coordinates!!,
        hashtags!!,
        createdAt,
        if (seen and 128 == 0) false else isPrivate,
    )

    /** The serializers of the list elements (indices 3 to 5: eventIds, coordinates, hashtags). */
    object ListElementSerializers {
        private val strings: KSerializer<List<String>> = ListSerializer(String.serializer())

        operator fun get(index: Int): KSerializer<List<String>> {
            require(index in 3..5) { "Element $index of SerializableBookmarkSet is not a list" }
            return strings
        }
    }

    companion object {
        /** The element serializers the bookmark set serializer takes its list serializers from. */
        @JvmField
        val serializers = ListElementSerializers

        @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
        private fun checkSeen(seen: Int, pubkey: String?): String {
            if (seen and 127 != 127) throwMissingFieldException(seen, 127, BookmarkSetSerializer.descriptor)
            return pubkey!!
        }
    }
}
