/*
 * Forwards a set of composable and state-reading calls to ProfileComponents under short names: one
 * alt text chip, eleven state readers and a media carousel. Each method passes its arguments
 * through unchanged, except p, which reads the state's value itself. Callers must pick the reader
 * whose ProfileComponents counterpart matches the state's content.
 */
package ca

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.ui.ProfileComponents

/**
 * The compose screen's composables and state readers (app.ui.ProfileComponents) under the
 * compiled names PostEditorContent calls them by, in the object's member order: e the alt text
 * chip, f to p the state readers, q the media carousel.
 */
object id_2 {
    /**
     * onClick and modifier may be null and are handed on as they are.
     */
    @JvmStatic fun e(saved: Boolean, onClick: Function0<*>?, modifier: Modifier?, composer: Composer) =
        ProfileComponents.altTextChipDefault(saved, onClick, modifier, composer)

    /**
     * f and j both return lists, and g, i and k booleans, from a plain State; which reader fits a
     * state is decided in ProfileComponents, so they are not interchangeable.
     */
    @JvmStatic fun f(state: State<*>): List<*> = ProfileComponents.listValue(state)
    @JvmStatic fun g(state: State<*>): Boolean = ProfileComponents.booleanValue(state)
    @JvmStatic fun h(state: State<*>) = ProfileComponents.fieldValue(state)
    @JvmStatic fun i(state: State<*>): Boolean = ProfileComponents.flagValue(state)
    @JvmStatic fun j(state: State<*>): List<*> = ProfileComponents.itemsValue(state)
    @JvmStatic fun k(state: State<*>): Boolean = ProfileComponents.toggleValue(state)
    @JvmStatic fun l(state: MutableState<*>): Boolean = ProfileComponents.mutableBooleanValue(state)
    /**
     * The state is typed MutableState<Any?>, so any state is accepted here and the Boolean is
     * written through ProfileComponents.
     */
    @JvmStatic fun m(state: MutableState<Any?>, value: Boolean) = ProfileComponents.setMutableBoolean(state, value)
    @JvmStatic fun n(state: MutableState<*>): Boolean = ProfileComponents.mutableFlagValue(state)
    /**
     * Takes a MutableFloatState rather than a State, so the float is read without a boxed value.
     */
    @JvmStatic fun o(state: MutableFloatState): Float = ProfileComponents.floatValue(state)
    /**
     * A null value gives null; any value that is not an Int throws ClassCastException.
     */
    @JvmStatic fun p(state: State<*>): Int? = state.value as Int?

    @JvmStatic fun q(
        items: List<*>, statusText: String?, progress: Int?, markedItems: Set<*>?, onItemClick: Function1<*, *>?,
        onAltTextClick: Function1<*, *>?, onAddClick: Function0<*>?, onRemove: Function1<*, *>?, composer: Composer,
    ) = ProfileComponents.mediaCarouselDefault(
        items, statusText, progress, markedItems, onItemClick, onAltTextClick, onAddClick, onRemove, composer,
    )
}
