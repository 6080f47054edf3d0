package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import joins.compose.colorOf
import joins.compose.isDefault

/**
 * A class into which the optimiser merged foundation's Background and Clickable files. Colours
 * come as the Long of their packed value; the ints are the default masks of the library's
 * parameters, whose dropped parameters keep their defaults.
 */
object a_2 {
    /** Modifier.background(color, shape). */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(colorOf(color), shape)

    /** Modifier.background(color, shape), where the caller holds the colour as a Color. */
    @JvmStatic
    fun b(modifier: Modifier, color: androidx.compose.ui.graphics.Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** Modifier.background(color). */
    @JvmStatic
    fun c(modifier: Modifier, color: Long): Modifier = modifier.background(colorOf(color), RectangleShape)

    /** Modifier.background(brush). */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    /**
     * Modifier.clickable(enabled, onClickLabel, role, onClick), with its default mask first; a null
     * onClick (a composable whose click is optional) does nothing.
     */
    @JvmStatic
    fun f(default: Int, onClick: Function0<*>?, onClickLabel: String?, modifier: Modifier, enabled: Boolean): Modifier =
        modifier.clickable(
            enabled = isDefault(default, 0) || enabled,
            onClickLabel = if (isDefault(default, 1)) null else onClickLabel,
            onClick = { onClick?.invoke() },
        )

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick). */
    @JvmStatic
    fun d(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        role: Role?,
        onClick: Function0<*>,
    ): Modifier =
        modifier.clickable(interactionSource, indication, enabled, onClickLabel, role) { onClick.invoke() }

    /** The same clickable with its default mask. */
    @JvmStatic
    fun e(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        role: Role?,
        onClick: Function0<*>,
        default: Int,
    ): Modifier =
        modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = isDefault(default, 2) || enabled,
            onClickLabel = null,
            role = if (isDefault(default, 4)) null else role,
        ) { onClick.invoke() }

    /**
     * Modifier.combinedClickable(enabled, onClickLabel, role, onLongClickLabel, onLongClick,
     * onDoubleClick, onClick) with its default mask; the callers pass only the three actions.
     */
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    fun i(modifier: Modifier, onLongClick: Function0<*>?, onDoubleClick: Function0<*>?, onClick: Function0<*>, default: Int): Modifier =
        modifier.combinedClickable(
            onLongClick = if (isDefault(default, 4) || onLongClick == null) null else ({ onLongClick.invoke() }),
            onDoubleClick = if (isDefault(default, 5) || onDoubleClick == null) null else ({ onDoubleClick.invoke() }),
            onClick = { onClick.invoke() },
        )
}
