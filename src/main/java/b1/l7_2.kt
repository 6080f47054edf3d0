/*
 * Bridges a loosely typed call with a default bit mask into material3's FloatingActionButton
 * inside callComposable. Defaulted or null arguments fall back to FloatingActionButtonDefaults or
 * to plain Modifier.
 */
package b1

import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import joins.compose.callComposable
import joins.compose.colorOf
import joins.compose.content0
import joins.compose.isDefault

/**
 * material3's FloatingActionButton file: a(onClick, modifier, shape, containerColor,
 * contentColor, elevation, content, composer, changed, defaults); the defaults mask counts
 * onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource.
 */
object l7_2 {
    @JvmStatic
    fun a(
        onClick: Function0<*>, modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long,
        elevation: Any?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer) {
        // This is resolved first because contentColor's default (bit 4) is contentColorFor of this
        // container. Bit 0 belongs to onClick, which is always passed, so containerColor is bit 3.
        val container = if (isDefault(default, 3)) FloatingActionButtonDefaults.containerColor else colorOf(containerColor)
        // Elevation arrives untyped. It is cast to FloatingActionButtonElevation when bit 5 is
        // clear and the value is non-null, so an object of any other type throws
        // ClassCastException here.
        FloatingActionButton(
            onClick = { onClick.invoke() },
            modifier = if (isDefault(default, 1) || modifier == null) Modifier else modifier,
            shape = if (isDefault(default, 2) || shape == null) FloatingActionButtonDefaults.shape else shape,
            containerColor = container,
            contentColor = if (isDefault(default, 4)) contentColorFor(container) else colorOf(contentColor),
            elevation = if (isDefault(default, 5) || elevation == null) FloatingActionButtonDefaults.elevation() else elevation as FloatingActionButtonElevation,
            content = content0(content),
        )
    }
}
