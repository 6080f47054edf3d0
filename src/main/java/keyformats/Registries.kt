package keyformats

import app.nostr.OutboxRouter

/**
 * Tink's MutableSerializationRegistry: a key-format registry (OutboxRouter kind 24) behind a lock.
 * GLOBAL is the process-wide one.
 */
class Registries {
    private val registry = OutboxRouter(24)

    @Synchronized
    fun registerKeyParser(parser: KeyParser) = registry.registerKeyParser(parser)

    @Synchronized
    fun registerKeySerializer(serializer: KeySerializer) = registry.registerKeySerializer(serializer)

    @Synchronized
    fun registerParametersParser(parser: ParametersParser) = registry.registerParametersParser(parser)

    @Synchronized
    fun registerParametersSerializer(serializer: ParametersSerializer) = registry.registerParametersSerializer(serializer)

    /**
     * Parses the record with the parser registered for its type URL. Without one the record itself
     * stands for the key (Tink's legacy fallback keeps the serialized key).
     */
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun parseKey(record: KeySerializationRecord): Any {
        val parsers = registry.second as Map<ParserIndex, KeyParser>
        val parser = parsers[ParserIndex(KeySerializationRecord::class.java, record.objectIdentifier)] ?: return record
        return parser.parseKey(record)
    }

    companion object {
        @JvmField
        val GLOBAL = Registries()
    }
}
