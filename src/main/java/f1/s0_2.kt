package f1

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** The structural equality policy of mutable states: f is structuralEqualityPolicy(). */
object s0_2 {
    @JvmField
    val f: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

    @JvmField
    val structural: SnapshotMutationPolicy<Any?> = f
}
