package keyformats

/** Where a serializer is registered: the class it writes and the record class it makes. */
data class SerializerIndex(val objectClass: Class<*>, val recordClass: Class<*>)
