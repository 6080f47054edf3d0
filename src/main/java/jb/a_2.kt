package jb

/**
 * firebase-encoders' Encoder as ML Kit's compiled logging code calls it: [a] (encode) writes a value
 * to an encoder context (app.base.l_2, ca.x1_2 or lb.e_2).
 */
fun interface a_2 {
    fun a(value: Any?, context: Any?)
}
