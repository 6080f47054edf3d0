package app.holder

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/**
 * Compose's ComposeUiNode.Companion (the node constructor and the setters a layout node is
 * emitted with), under the several names the decompiled layouts read it by. The letter names are
 * the optimiser's: b the constructor, d the modifier, e the locals, f the measure policy, g the
 * composite key hash. Some readable names were given wrongly (SetDensity is passed the locals,
 * SetLayoutDirection the key hash); they hand on to what the callers pass.
 */
object ComposeNodeCompanion {
    val Constructor: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val constructor: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val factory: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val nodeFactory: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val b: () -> ComposeUiNode get() = ComposeUiNode.Constructor

    val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    val measurePolicySetter: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    val setPolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    val f: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy

    val SetDensity: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val setResolvedCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val setLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val setCompositionLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val localScopeSetter: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val e: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals

    val SetLayoutDirection: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
    val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
    val setKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
    val keyHashSetter: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
    val setCompoundKey: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
    val g: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash

    val SetModifier: ComposeUiNode.(Modifier) -> Unit get() = ComposeUiNode.SetModifier
    val setModifier: ComposeUiNode.(Modifier) -> Unit get() = ComposeUiNode.SetModifier
    val modifierSetter: ComposeUiNode.(Modifier) -> Unit get() = ComposeUiNode.SetModifier
    val d: ComposeUiNode.(Modifier) -> Unit get() = ComposeUiNode.SetModifier
}
