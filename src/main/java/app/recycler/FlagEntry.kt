package app.recycler

import androidx.core.util.Pools
import app.support.Action

/**
 * RecyclerView's ViewInfoStore.InfoRecord: flags of an item (1 disappeared, 4 pre-layout info, 8
 * post-layout info) with the infos. Records are pooled.
 */
class FlagEntry private constructor() {
    @JvmField var flags: Int = 0
    @JvmField var preInfo: Action? = null
    @JvmField var postInfo: Action? = null

    companion object {
        @JvmField
        val pool: Pools.SimplePool<FlagEntry> = Pools.SimplePool(20)

        @JvmStatic
        fun obtain(): FlagEntry = pool.acquire() ?: FlagEntry()
    }
}
