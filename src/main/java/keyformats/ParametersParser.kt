package keyformats

/** Tink's ParametersParser: turns a parameters record of one type URL into parameters. */
abstract class ParametersParser(@JvmField val objectIdentifier: String) {
    abstract fun parseParameters(record: ParametersSerializationRecord): Any
}
