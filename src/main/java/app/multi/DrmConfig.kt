package app.multi

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** The equality policy new states use: structural equality. */
object DrmConfig {
    val policy: SnapshotMutationPolicy<Boolean> get() = structuralEqualityPolicy()
}
