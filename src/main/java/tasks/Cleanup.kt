package tasks

/** Work that releases what a stopped service held. */
fun interface Cleanup {
    fun execute()
}
