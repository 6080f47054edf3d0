package vallazo

/** The bindings' ByteBuffer (vallazo/bindings/ByteBuffer.kt), under the name these files import. */
typealias ByteBuffer = vallazo.bindings.ByteBuffer
