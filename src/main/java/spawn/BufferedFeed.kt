package spawn

/** Collects one output stream of a child process, up to maxBuffer characters; exceeded once more arrived. */
class BufferedFeed(@JvmField val maxBuffer: Int) {
    private val buffer = StringBuilder()

    @Volatile
    @JvmField
    var exceeded: Boolean = false

    /** One line of output (null at the end of the stream). */
    @Synchronized
    fun onOutput(line: String?) {
        if (line == null || exceeded) return
        val needed = line.length + if (buffer.isEmpty()) 0 else 1
        if (buffer.length + needed > maxBuffer) {
            exceeded = true
            return
        }
        if (buffer.isNotEmpty()) buffer.append('\n')
        buffer.append(line)
    }

    @Synchronized
    fun text(): String = buffer.toString()
}
