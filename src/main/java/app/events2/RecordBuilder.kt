package app.events2

/**
 * A control-port data reply being read ("250+..." starts one): its status [code] and the lines
 * gathered so far, the first from the reply line itself; a line of "." ends it.
 */
class RecordBuilder(@JvmField val code: String, firstLine: String) {
    @JvmField
    val lines: MutableList<String> = mutableListOf(firstLine)
}
