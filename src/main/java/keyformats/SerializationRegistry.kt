package keyformats

/** Tink's SerializationRegistry: an immutable snapshot of the registered serializers and parsers. */
class SerializationRegistry(
    @JvmField val keySerializers: Map<SerializerIndex, KeySerializer>,
    @JvmField val keyParsers: Map<ParserIndex, KeyParser>,
    @JvmField val parametersSerializers: Map<SerializerIndex, ParametersSerializer>,
    @JvmField val parametersParsers: Map<ParserIndex, ParametersParser>,
)
