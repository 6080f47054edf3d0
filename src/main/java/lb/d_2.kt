package lb

/**
 * firebase-encoders-json's JsonDataEncoderBuilder as ML Kit's log encoding fills it: [a] object
 * encoders by class, [b] value encoders by class, [c] the fallback encoder, [d] whether null
 * values are left out.
 */
class d_2 {
    @JvmField
    val a: HashMap<Any?, Any?> = HashMap()

    @JvmField
    val b: HashMap<Any?, Any?> = HashMap()

    @JvmField
    var c: jb.a_2 = jb.a_2 { value, _ -> throw jb.b_2("Couldn't find encoder for type " + value?.javaClass?.canonicalName) }

    @JvmField
    var d: Boolean = false
}
