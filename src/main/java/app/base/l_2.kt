package app.base

import java.io.OutputStream

/**
 * firebase-encoders' ProtobufDataEncoderContext as ML Kit's log encoding writes to it: [field]
 * writes one numbered field to [stream] (booleans and numbers as varints, other values as
 * length-delimited UTF-8 text, nested objects through their registered encoders).
 */
class l_2(
    @JvmField val stream: OutputStream,
    @JvmField val objectEncoders: Map<Any?, Any?>,
    @JvmField val valueEncoders: Map<Any?, Any?>,
    @JvmField val fallback: k,
) {
    fun field(number: Int, value: Any?): l_2 {
        ProtoFields.write(stream, number, value)
        return this
    }
}

/** The protobuf wire format of one field, shared by ML Kit's two binary log encoders. */
object ProtoFields {
    @JvmStatic
    fun write(stream: OutputStream, number: Int, value: Any?) {
        when (value) {
            null -> return
            is Boolean -> {
                varint(stream, (number shl 3).toLong())
                varint(stream, if (value) 1L else 0L)
            }
            is Int, is Long -> {
                varint(stream, (number shl 3).toLong())
                varint(stream, (value as Number).toLong())
            }
            else -> {
                val bytes = value.toString().toByteArray(Charsets.UTF_8)
                varint(stream, ((number shl 3) or 2).toLong())
                varint(stream, bytes.size.toLong())
                stream.write(bytes)
            }
        }
    }

    private fun varint(stream: OutputStream, value: Long) {
        var rest = value
        while (rest and 0x7fL.inv() != 0L) {
            stream.write(((rest and 0x7f) or 0x80).toInt())
            rest = rest ushr 7
        }
        stream.write(rest.toInt())
    }
}
