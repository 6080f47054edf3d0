package app.arrays

/** The marker ArrayTable puts into a slot whose value was deleted until the table is compacted. */
object ArrayMarkers {
    @JvmField
    val deleted: Any = Any()
}
