package app.base

/** firebase-encoders' fallback encoder of ML Kit's binary log encoding: a value of a type with no encoder fails. */
class k : jb.a_2 {
    override fun a(value: Any?, context: Any?) {
        throw jb.b_2("Couldn't find encoder for type " + value?.javaClass?.canonicalName)
    }
}
