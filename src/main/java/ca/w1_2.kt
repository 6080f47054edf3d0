package ca

/** firebase-encoders' fallback encoder of ML Kit's other binary log encoding: a value of a type with no encoder fails. */
class w1_2 : jb.a_2 {
    override fun a(value: Any?, context: Any?) {
        throw jb.b_2("Couldn't find encoder for type " + value?.javaClass?.canonicalName)
    }
}
