package app.registry

/** Where a constructor is registered: the key class and the primitive class. */
data class ConstructorKey(val keyClass: Class<*>, val primitiveClass: Class<*>)
