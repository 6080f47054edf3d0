package ca

import java.io.OutputStream

/** firebase-encoders' ProtobufDataEncoderContext of ML Kit's other log encoding: [field] writes one numbered field. */
class x1_2(
    @JvmField val stream: OutputStream,
    @JvmField val objectEncoders: Map<Any?, Any?>,
    @JvmField val valueEncoders: Map<Any?, Any?>,
    @JvmField val fallback: w1_2,
) {
    fun field(number: Int, value: Any?): x1_2 {
        app.base.ProtoFields.write(stream, number, value)
        return this
    }
}
