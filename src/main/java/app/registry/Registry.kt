package app.registry

/** Tink's PrimitiveRegistry: the registered constructors and wrappers. */
class Registry(
    @JvmField val constructors: Map<ConstructorKey, Constructor> = emptyMap(),
    @JvmField val wrappers: Map<Class<*>, app.wrapper.PrimitiveWrapper> = emptyMap(),
)
