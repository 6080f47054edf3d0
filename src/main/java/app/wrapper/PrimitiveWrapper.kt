package app.wrapper

/** Tink's PrimitiveWrapper: wraps a set of primitives of primitiveClass into one. */
abstract class PrimitiveWrapper {
    abstract fun primitiveClass(): Class<*>
}
