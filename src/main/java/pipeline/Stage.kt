package pipeline

/** One stage of a processing pipeline: takes a value and gives the value for the next stage. */
fun interface Stage {
    fun process(input: Any?): Any?
}
