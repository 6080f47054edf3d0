package app.registry

/** Tink's PrimitiveConstructor: builds a primitive from keys of keyClass. */
abstract class Constructor(@JvmField val keyClass: Class<*>) {
    abstract fun construct(key: Any): Any
}
