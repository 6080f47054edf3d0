package collection

/** Shared constants of the open-addressing maps: a metadata group where every slot is empty. */
object ScatterDefaults {
    @JvmField
    val emptyGroup: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)
}
