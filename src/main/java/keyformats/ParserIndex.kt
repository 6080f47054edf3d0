package keyformats

/** Where a parser is registered: the record class it reads and the type URL it handles. */
data class ParserIndex(val recordClass: Class<*>, val objectIdentifier: String)
