package ca

/**
 * firebase-encoders' protobuf encoder registry (kind 0) of ML Kit's log encoding: [b] object
 * encoders by class, [c] value encoders by class, [d] the fallback encoder.
 */
class y1_2(@JvmField val kind: Int) {
    @JvmField
    val b: HashMap<Any?, Any?> = HashMap()

    @JvmField
    val c: HashMap<Any?, Any?> = HashMap()

    @JvmField
    var d: w1_2 = w1_2()
}
