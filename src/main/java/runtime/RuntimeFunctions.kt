package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Compose runtime's top-level functions under the readable names their callers use; each hands
 * on to the join of the obfuscated file f1.d_2.
 */
object RuntimeFunctions {
    /** collectAsState() of a StateFlow. */
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer, changed: Int): State<T> =
        f1.d_2.y(flow, composer, changed)

    /** The set step of a node emit (Updater.set): calls setter on the node when value changed. */
    @JvmStatic
    fun setNodeProperty(setter: Function2<*, *, *>, composer: Composer, value: Any?) =
        f1.d_2.Y(setter, composer, value)

    @JvmStatic
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> = f1.d_2.Q(value, policy)

    @JvmStatic
    fun mutableIntStateOf(value: Int): MutableIntState = f1.d_2.O(value)

    @JvmStatic
    fun mutableFloatStateOf(value: Float): MutableFloatState = f1.d_2.N(value)

    /** LaunchedEffect(key1, block). */
    @JvmStatic
    fun launchedEffect(block: Function2<*, *, *>, composer: Composer, key1: Any?) = f1.d_2.f(block, composer, key1)

    /** LaunchedEffect(key1, key2, block). */
    @JvmStatic
    fun launchedEffectTwoKeys(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
        f1.d_2.g(key1, key2, block, composer)

    /** The coroutine scope of rememberCoroutineScope(), bound to the composition. */
    @JvmStatic
    fun createCompositionScope(composer: Composer): CoroutineScope = f1.d_2.B(composer)
}
