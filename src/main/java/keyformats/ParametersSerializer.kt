package keyformats

/** Tink's ParametersSerializer: turns parameters of one class into parameters records. */
abstract class ParametersSerializer(@JvmField val parametersClass: Class<*>) {
    abstract fun serializeParameters(parameters: Any): ParametersSerializationRecord
}
