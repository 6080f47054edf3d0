/*
 * Stores every argument for SearchMode.content and, when invoked as a two-argument lambda whose
 * first argument is a Composer2, calls SearchMode.content again with those stored values and that
 * composer. The second argument is ignored and the call always returns Unit.
 */
package app.events

import app.compose.ContentLambda
import app.graphics.Appearance
import app.indication.Decoration
import app.modifier.Modifier
import app.multi.ComposeRuntime
import app.multi.Composer2
import app.text.FieldSpec
import kotlin.jvm.internal.Lambda

/**
 * Composable wrapper that re-invokes [SearchMode.content] with its captured arguments.
 */
class ComposableCall(
    @JvmField val enabled: Boolean,
    @JvmField val onClick: () -> Any?,
    @JvmField val modifier: Modifier,
    @JvmField val containerColor: Long,
    @JvmField val interactionSource: Decoration,
    @JvmField val textField: FieldSpec,
    @JvmField val textStyle: Appearance,
    @JvmField val contentColor: Long,
    @JvmField val padding: Float,
    @JvmField val elevation: Float,
    @JvmField val contentBlock: ContentLambda,
    changed: Int,
    @JvmField val flags: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer2
        // The changed mask is rebuilt from a fixed constant here. The constructor's changed
        // parameter is not kept as a field, while flags is passed through as stored.
        val changedFlags = ComposeRuntime.updateChangedFlags(49)
        val flags = this.flags
        SearchMode.content(
            enabled, onClick, modifier, containerColor, interactionSource, textField, textStyle,
            contentColor, padding, elevation, contentBlock, composer, changedFlags, flags,
        )
        return Unit
    }
}
