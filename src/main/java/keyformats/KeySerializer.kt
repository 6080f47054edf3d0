package keyformats

/** Tink's KeySerializer: turns keys of one class into key records. */
abstract class KeySerializer(@JvmField val keyClass: Class<*>) {
    abstract fun serializeKey(key: Any): KeySerializationRecord
}
