package keyformats

/** Tink's ProtoParametersSerialization: key parameters as a type URL and a serialized key template. */
class ParametersSerializationRecord(@JvmField val typeUrl: String, @JvmField val value: ByteArray) {
    val objectIdentifier: String get() = typeUrl
}
