package app.ui2

/**
 * The holder that ContentLambda4's kind 16 reads (and drops) before returning Unit; no caller
 * reads its items, so the list is empty.
 */
object DefaultSets {
    @JvmField
    val items: List<Any?> = emptyList()
}
