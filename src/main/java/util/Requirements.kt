package util

/** Argument checks with a message. */
object Requirements {
    @JvmStatic
    fun check(message: String, expression: Boolean) {
        if (!expression) throw IllegalArgumentException(message)
    }
}
