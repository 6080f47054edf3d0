package app.multi

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * The structural equality policy of mutable states (f, EmptyValue, equalityPolicy,
 * structuralPolicy), and the empty-slot marker Composer.Empty (value, marker).
 */
object ComposerEmpty {
    @JvmField val f: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
    @JvmField val EmptyValue: SnapshotMutationPolicy<Any?> = f
    @JvmField val equalityPolicy: SnapshotMutationPolicy<Any?> = f
    @JvmField val structuralPolicy: SnapshotMutationPolicy<Any?> = f
    @JvmField val value: Any = Composer.Empty
    @JvmField val marker: Any = Composer.Empty
}
