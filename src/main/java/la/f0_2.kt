package la

/** Guava's ImmutableMap.Builder.DuplicateKey (package-private there): a key given twice; [a] is the exception to throw. */
class f0_2(@JvmField val key: Any?, @JvmField val value1: Any?, @JvmField val value2: Any?) {
    fun a(): IllegalArgumentException =
        IllegalArgumentException("Multiple entries with same key: $key=$value1 and $key=$value2")
}
