@file:OptIn(InternalComposeApi::class, ExperimentalComposeApi::class)

package f1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Compose runtime's top-level functions under the names the decompiled callers use. Those that
 * are composables take the caller's composer and run the real composable with it.
 */
object d_2 {

    /** Runs a composable block with the given composer, as the compiled code of a call does. */
    @Suppress("UNCHECKED_CAST")
    internal fun <R> invokeWith(composer: Composer, changed: Int, block: @Composable () -> R): R =
        (block as Function2<Composer, Int, R>).invoke(composer, changed)

    /** Updater.set: writes value into the node being composed when it is new or differs. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Y(setter: Function2<*, *, *>, composer: Composer, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter as Any?.(Any?) -> Unit)
        }
    }

    /** updateChangedFlags: marks "different" parameters as "same" for a restart. */
    @JvmStatic
    fun c0(flags: Int): Int {
        val lowBitMask = 0b001_001_001_001_001_001_001_001_001_001_0
        val highBitMask = lowBitMask shl 1
        val mask = (lowBitMask or highBitMask).inv()
        val lowBits = flags and lowBitMask
        val highBits = flags and highBitMask
        return (flags and mask) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }

    /** collectAsState */
    @JvmStatic
    fun <T> y(flow: StateFlow<T>, composer: Composer, changed: Int): State<T> =
        invokeWith(composer, 0) { flow.collectAsState() }

    /** collectAsState with an initial value */
    @JvmStatic
    fun <T> y(flow: Flow<T>, initial: T, composer: Composer, changed: Int): State<T> =
        invokeWith(composer, 0) { flow.collectAsState(initial) }

    /** mutableStateOf with a policy */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> Q(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy as SnapshotMutationPolicy<T>)

    /** mutableStateOf */
    @JvmStatic
    fun <T> R(value: T): MutableState<T> = mutableStateOf(value)

    /** mutableIntStateOf */
    @JvmStatic
    fun O(value: Int): MutableIntState = mutableIntStateOf(value)

    /** mutableFloatStateOf */
    @JvmStatic
    fun N(value: Float): MutableFloatState = mutableFloatStateOf(value)

    /** mutableLongStateOf */
    @JvmStatic
    fun P(value: Long): MutableLongState = mutableLongStateOf(value)

    /** snapshotFlow */
    @JvmStatic
    fun <T> Z(block: () -> T): Flow<T> = snapshotFlow(block)

    /** The frame clock of a coroutine context. */
    @JvmStatic
    fun K(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock

    /** currentCompositeKeyHash */
    @JvmStatic
    fun I(composer: Composer): Int = composer.compoundKeyHash

    /**
     * The coroutine scope of rememberCoroutineScope: the composition's apply context with a child
     * job of its own.
     */
    @JvmStatic
    fun B(composer: Composer): CoroutineScope {
        val applyContext = composer.applyCoroutineContext
        return CoroutineScope(applyContext + Job(applyContext[Job]) + EmptyCoroutineContext)
    }

    /** rememberCompositionContext */
    @JvmStatic
    fun T(composer: Composer): CompositionContext = invokeWith(composer, 0) { rememberCompositionContext() }

    /** rememberUpdatedState */
    @JvmStatic
    fun <T> U(value: T, composer: Composer): State<T> = invokeWith(composer, 0) { rememberUpdatedState(value) }

    /** LaunchedEffect with one key */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(block: Function2<*, *, *>, composer: Composer, key1: Any?) {
        val effect = block as suspend CoroutineScope.() -> Unit
        invokeWith(composer, 0) { LaunchedEffect(key1, effect) }
    }

    /** LaunchedEffect with two keys */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) {
        val effect = block as suspend CoroutineScope.() -> Unit
        invokeWith(composer, 0) { LaunchedEffect(key1, key2, effect) }
    }

    /** SideEffect */
    @JvmStatic
    fun j(effect: () -> Unit, composer: Composer) {
        invokeWith(composer, 0) { SideEffect(effect) }
    }

    /** DisposableEffect with one key */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(key1: Any?, effect: Function1<*, *>, composer: Composer) {
        val body = effect as DisposableEffectScope.() -> DisposableEffectResult
        invokeWith(composer, 0) { DisposableEffect(key1, body) }
    }

    /** DisposableEffect with two keys */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: Composer) {
        val body = effect as DisposableEffectScope.() -> DisposableEffectResult
        invokeWith(composer, 0) { DisposableEffect(key1, key2, body) }
    }

    /** CompositionLocalProvider with one value */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val body = content as Function2<Composer, Int, Any?>
        // The caller's changed flags describe its own arguments, not this block's: run it unskipped.
        invokeWith(composer, 0) {
            CompositionLocalProvider(value) { body.invoke(currentComposer, 0) }
        }
    }

    // The same functions under the readable names that partly renamed callers use.

    /** Updater.set */
    @JvmStatic fun updateNode(setter: Function2<*, *, *>, composer: Composer, value: Any?) = Y(setter, composer, value)

    /** Updater.set */
    @JvmStatic fun setNodeValue(setter: Function2<*, *, *>, composer: Composer, value: Any?) = Y(setter, composer, value)

    /** Updater.set */
    @JvmStatic fun update(setter: Function2<*, *, *>, composer: Composer, value: Any?) = Y(setter, composer, value)

    /** Updater.set */
    @JvmStatic fun set(setter: Function2<*, *, *>, composer: Composer, value: Any?) = Y(setter, composer, value)

    /** Updater.set */
    @JvmStatic fun applyUpdate(setter: Function2<*, *, *>, composer: Composer, value: Any?) = Y(setter, composer, value)

    /** Updater.set */
    @JvmStatic fun applySetter(setter: Function2<*, *, *>, composer: Composer, value: Any?) = Y(setter, composer, value)

    /** mutableStateOf with a policy */
    @JvmStatic fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> = Q(value, policy)

    /** updateChangedFlags */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = c0(flags)

    /** updateChangedFlags */
    @JvmStatic fun normalizeChangedFlags(flags: Int): Int = c0(flags)

    /** collectAsState */
    @JvmStatic fun <T> collectAsState(flow: StateFlow<T>, composer: Composer, changed: Int): State<T> = y(flow, composer, changed)

    /** collectAsState */
    @JvmStatic fun <T> collectState(flow: StateFlow<T>, composer: Composer, changed: Int): State<T> = y(flow, composer, changed)

    /** mutableFloatStateOf */
    @JvmStatic fun floatStateOf(value: Float): MutableFloatState = N(value)

    /** snapshotFlow */
    @JvmStatic fun <T> snapshotFlowOf(block: () -> T): Flow<T> = Z(block)

    /** rememberUpdatedState */
    @JvmStatic fun <T> rememberUpdatedState(value: T, composer: Composer): State<T> = U(value, composer)

    /** LaunchedEffect with one key */
    @JvmStatic fun launchedEffect(block: Function2<*, *, *>, composer: Composer, key1: Any?) = f(block, composer, key1)

    /** LaunchedEffect with one key */
    @JvmStatic fun LaunchedEffect(block: Function2<*, *, *>, composer: Composer, key1: Any?) = f(block, composer, key1)

    /** LaunchedEffect with two keys */
    @JvmStatic fun effectWith(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) = g(key1, key2, block, composer)

    /** DisposableEffect with one key */
    @JvmStatic fun effect(key1: Any?, effect: Function1<*, *>, composer: Composer) = c(key1, effect, composer)

    /** The coroutine scope of rememberCoroutineScope */
    @JvmStatic fun createCoroutineScope(composer: Composer): CoroutineScope = B(composer)

    /** The coroutine scope of rememberCoroutineScope */
    @JvmStatic fun compositionContext(composer: Composer): CoroutineScope = B(composer)
}
