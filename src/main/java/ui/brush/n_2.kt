package ui.brush

/**
 * Compose text's TextForegroundStyle (internal to the library, so written here): the foreground
 * of a text as an alpha (a), a colour as the Long of its packed value (b) and a brush (c).
 */
interface n_2 {
    fun a(): Float

    fun b(): Long

    fun c(): y1.q_2?
}
