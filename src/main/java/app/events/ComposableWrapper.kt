/*
 * Stores the arguments for AppButton.content and, when invoked with a Composer2 as its first
 * argument, calls it again with them. The changed mask comes from a fixed constant, because the
 * constructor's changed parameter is not stored.
 */
package app.events

import app.compose.ContentLambda
import app.foundation.Spacing
import app.graphics.Appearance
import app.modifier.Modifier
import app.multi.ComposeRuntime
import app.multi.Composer2
import kotlin.jvm.internal.Lambda

/**
 * Composable wrapper that re-invokes [AppButton.content] with its captured arguments.
 */
class ComposableWrapper(
    @JvmField val width: Float,
    changed: Int,
    @JvmField val colorA: Long,
    @JvmField val colorB: Long,
    @JvmField val shape: Spacing,
    @JvmField val content: ContentLambda,
    @JvmField val modifier: Modifier,
    @JvmField val style: Appearance,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer2
        val flags = ComposeRuntime.updateChangedFlags(1572865)
        AppButton.content(width, flags, colorA, colorB, composer, shape, content, modifier, style)
        return Unit
    }
}
