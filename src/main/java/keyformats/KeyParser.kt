package keyformats

/** Tink's KeyParser: turns a key record of one type URL into a key object. */
abstract class KeyParser(@JvmField val objectIdentifier: String) {
    abstract fun parseKey(record: KeySerializationRecord): Any
}
