package app.registry

/** Tink's MutablePrimitiveRegistry builder: the registry being built. */
class SurfaceProcessorBuilder {
    @JvmField var registry: Registry = Registry()
}
