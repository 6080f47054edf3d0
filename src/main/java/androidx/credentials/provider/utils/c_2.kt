package androidx.credentials.provider.utils

import android.window.SurfaceSyncGroup

/** media3's PlayerView surface sync (API 34), as its compiled code calls it: [m] makes the sync group. */
object c_2 {
    @JvmStatic
    fun m(): SurfaceSyncGroup = SurfaceSyncGroup("exo-sync-b-334901521")
}
