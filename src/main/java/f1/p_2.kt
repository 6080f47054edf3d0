@file:OptIn(InternalComposeApi::class)

package f1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Compose's Composer, and its members under the names that the decompiled callers use. */
typealias p_2 = Composer

/** startRestartGroup */
fun Composer.Y(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup */
fun Composer.u() = endRestartGroup()

/** startReplaceGroup */
fun Composer.W(key: Int) = startReplaceGroup(key)

/** startReplaceableGroup */
fun Composer.X(key: Int) = startReplaceableGroup(key)

/** endReplaceGroup */
fun Composer.s() = endReplaceGroup()

/** endNode */
fun Composer.r() = endNode()

/** Ends a node when isNode is true, else a group. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** skipping */
fun Composer.C(): Boolean = skipping

/** skipToGroupEnd */
fun Composer.Q() = skipToGroupEnd()

/** rememberedValue */
fun Composer.M(): Any? = rememberedValue()

/** updateRememberedValue */
fun Composer.g0(value: Any?) = updateRememberedValue(value)

/** consume */
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** changed(Any?) */
fun Composer.h(value: Any?): Boolean = changed(value)

/** changedInstance */
fun Composer.f(value: Any?): Boolean = changedInstance(value)

/** changed(Int) */
fun Composer.d(value: Int): Boolean = changed(value)

/** changed(Boolean) */
fun Composer.g(value: Boolean): Boolean = changed(value)

/** changed(Long) */
fun Composer.e(value: Long): Boolean = changed(value)

/** changed(Float) */
fun Composer.c(value: Float): Boolean = changed(value)

/** startReusableNode */
fun Composer.a0() = startReusableNode()

/** useNode */
fun Composer.j0() = useNode()

/** createNode */
fun <T> Composer.l(factory: () -> T) = createNode(factory)

/** inserting */
val Composer.O: Boolean
    get() = inserting

/** inserting */
fun Composer.B(): Boolean = inserting

/** compoundKeyHash */
val Composer.P: Int
    get() = compoundKeyHash

/** currentCompositionLocalMap */
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

/** currentCompositionLocalMap */
fun Composer.y(): CompositionLocalMap = currentCompositionLocalMap

// The same members under the readable names that partly renamed callers use.

/** Ends a node when isNode is true, else a group. */
fun Composer.end(isNode: Boolean) = p(isNode)

/** Ends a node when isNode is true, else a group. */
fun Composer.endGroup(isNode: Boolean) = p(isNode)

/** Ends a node when isNode is true, else a group. */
fun Composer.endReplaceableGroup(isNode: Boolean) = p(isNode)

/** startReplaceableGroup */
fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

/** skipToGroupEnd */
fun Composer.skipGroup() = skipToGroupEnd()

/** skipping */
fun Composer.canSkip(): Boolean = skipping

/** skipping */
fun Composer.isSkipping(): Boolean = skipping

/** skipping */
val Composer.isSkipping: Boolean
    @JvmName("isSkippingProperty") get() = skipping

/** skipping */
fun Composer.shouldSkip(): Boolean = skipping

/** skipping */
fun Composer.skipping(): Boolean = skipping

/** skipping */
fun Composer.getSkipping(): Boolean = skipping

/** rememberedValue */
fun Composer.nextSlot(): Any? = rememberedValue()

/** updateRememberedValue */
fun Composer.updateValue(value: Any?) = updateRememberedValue(value)

/** updateRememberedValue */
fun Composer.updateSlot(value: Any?) = updateRememberedValue(value)

/** changed(Int) */
fun Composer.changedInt(value: Int): Boolean = changed(value)

/** changed(Boolean) */
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

/** currentCompositionLocalMap */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** currentCompositionLocalMap */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** currentCompositionLocalMap */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** currentCompositionLocalMap */
fun Composer.currentCompositionLocalScope(): CompositionLocalMap = currentCompositionLocalMap

/** compoundKeyHash */
val Composer.currentCompositeKeyHash: Int
    get() = compoundKeyHash

/** compoundKeyHash */
val Composer.currentCompoundKeyHash: Int
    get() = compoundKeyHash

/** compoundKeyHash */
val Composer.compoundKey: Int
    get() = compoundKeyHash

/** materialize: the modifier with its composed parts resolved in this composer. */
fun Composer.materializeModifier(modifier: Modifier): Modifier = materialize(modifier)

/** rememberedValue */
fun Composer.remembered(): Any? = rememberedValue()

/** updateRememberedValue */
fun Composer.storeRemembered(value: Any?) = updateRememberedValue(value)

/** consume */
fun <T> Composer.readLocal(local: CompositionLocal<T>): T = consume(local)

/** compoundKeyHash */
val Composer.keyHash: Int
    get() = compoundKeyHash

/** currentCompositionLocalMap */
fun Composer.localMap(): CompositionLocalMap = currentCompositionLocalMap

/** startReusableNode: opens a layout node (created or reused next), as Layout's ReusableComposeNode does. */
fun Composer.openNode() = startReusableNode()

/** useNode: reuses the node at this place. */
fun Composer.reuseNode() = useNode()
