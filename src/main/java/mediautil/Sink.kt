package mediautil

/** Receives what a parser produced (media3's Consumer). */
fun interface Sink {
    fun accept(value: Any?)
}
