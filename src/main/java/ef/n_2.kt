package ef

/**
 * kotlinx.serialization's JsonPath.Tombstone (private to the library): the marker a JSON path keeps
 * in a slot whose element has been left, so the path prints nothing for it.
 */
object n_2 {
    @JvmField
    val a: Any = Any()
}
