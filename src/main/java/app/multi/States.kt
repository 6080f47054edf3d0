/*
 * Creates snapshot state holders with a caller-given equality policy.
 */
package app.multi

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

/** Compose's mutableStateOf. */
object States {
    /**
     * The policy decides which writes count as changes.
     */
    fun <T> create(value: T, policy: SnapshotMutationPolicy<T>): StateHolder<T> = mutableStateOf(value, policy)
}
