@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.holder

import androidx.compose.ui.node.ComposeUiNode

/**
 * Compose's ComposeUiNode.Companion (the node constructor and the setters a layout node is
 * emitted with), under the several names the decompiled layouts read it by. The letter names are
 * the optimiser's: b the constructor, d the modifier, e the locals, f the measure policy, g the
 * composite key hash. Some readable names were given wrongly (SetDensity is passed the locals,
 * SetLayoutDirection the key hash); they hand on to what the callers pass. ComposeUiNode is
 * @PublishedApi internal in Compose, so the types here are the erased function types. The
 * NodeOps names of other packages are typealiases of this object.
 */
object ComposeNodeCompanion {
    @get:JvmName("getConstructor_")
    val Constructor: () -> Any get() = ComposeUiNode.Constructor
    val CONSTRUCTOR: () -> Any get() = ComposeUiNode.Constructor
    val constructor: () -> Any get() = ComposeUiNode.Constructor
    val factory: () -> Any get() = ComposeUiNode.Constructor
    val nodeFactory: () -> Any get() = ComposeUiNode.Constructor
    val b: () -> Any get() = ComposeUiNode.Constructor

    @get:JvmName("getSetMeasurePolicy_")
    val SetMeasurePolicy: (Any?, Any?) -> Unit get() = ComposeUiNode.SetMeasurePolicy as (Any?, Any?) -> Unit
    val SET_MEASURE_POLICY: (Any?, Any?) -> Unit get() = ComposeUiNode.SetMeasurePolicy as (Any?, Any?) -> Unit
    val setMeasurePolicy: (Any?, Any?) -> Unit get() = ComposeUiNode.SetMeasurePolicy as (Any?, Any?) -> Unit
    val measurePolicySetter: (Any?, Any?) -> Unit get() = ComposeUiNode.SetMeasurePolicy as (Any?, Any?) -> Unit
    val setPolicy: (Any?, Any?) -> Unit get() = ComposeUiNode.SetMeasurePolicy as (Any?, Any?) -> Unit
    val f: (Any?, Any?) -> Unit get() = ComposeUiNode.SetMeasurePolicy as (Any?, Any?) -> Unit

    @get:JvmName("getSetDensity_")
    val SetDensity: (Any?, Any?) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals as (Any?, Any?) -> Unit
    val SET_LOCALS: (Any?, Any?) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals as (Any?, Any?) -> Unit
    val setCompositionLocals: (Any?, Any?) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals as (Any?, Any?) -> Unit
    val setResolvedCompositionLocals: (Any?, Any?) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals as (Any?, Any?) -> Unit
    val setLocals: (Any?, Any?) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals as (Any?, Any?) -> Unit
    val setLocalMap: (Any?, Any?) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals as (Any?, Any?) -> Unit
    val setCompositionLocalMap: (Any?, Any?) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals as (Any?, Any?) -> Unit
    val localScopeSetter: (Any?, Any?) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals as (Any?, Any?) -> Unit
    val e: (Any?, Any?) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals as (Any?, Any?) -> Unit

    @get:JvmName("getSetLayoutDirection_")
    val SetLayoutDirection: (Any?, Any?) -> Unit get() = ComposeUiNode.SetCompositeKeyHash as (Any?, Any?) -> Unit
    val SET_KEY_HASH: (Any?, Any?) -> Unit get() = ComposeUiNode.SetCompositeKeyHash as (Any?, Any?) -> Unit
    val setCompositeKeyHash: (Any?, Any?) -> Unit get() = ComposeUiNode.SetCompositeKeyHash as (Any?, Any?) -> Unit
    val setKeyHash: (Any?, Any?) -> Unit get() = ComposeUiNode.SetCompositeKeyHash as (Any?, Any?) -> Unit
    val keyHashSetter: (Any?, Any?) -> Unit get() = ComposeUiNode.SetCompositeKeyHash as (Any?, Any?) -> Unit
    val setCompoundKey: (Any?, Any?) -> Unit get() = ComposeUiNode.SetCompositeKeyHash as (Any?, Any?) -> Unit
    val g: (Any?, Any?) -> Unit get() = ComposeUiNode.SetCompositeKeyHash as (Any?, Any?) -> Unit

    @get:JvmName("getSetModifier_")
    val SetModifier: (Any?, Any?) -> Unit get() = ComposeUiNode.SetModifier as (Any?, Any?) -> Unit
    val SET_MODIFIER: (Any?, Any?) -> Unit get() = ComposeUiNode.SetModifier as (Any?, Any?) -> Unit
    val setModifier: (Any?, Any?) -> Unit get() = ComposeUiNode.SetModifier as (Any?, Any?) -> Unit
    val modifierSetter: (Any?, Any?) -> Unit get() = ComposeUiNode.SetModifier as (Any?, Any?) -> Unit
    val d: (Any?, Any?) -> Unit get() = ComposeUiNode.SetModifier as (Any?, Any?) -> Unit
}
