package screens

/** Whether an edited text is the one held already (so no write is needed). */
object TextDiff {
    fun isSame(held: String, edited: String): Boolean = held == edited
}
