package j0

/** Compose foundation's LazyLayoutKeyIndexMap: [b] gives the index of an item's key (-1: unknown). */
interface i0_2 {
    fun b(key: Any): Int
}
