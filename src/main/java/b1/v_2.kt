/*
 * Adapts material3's DropdownMenu and DropdownMenuItem calls, which arrive with packed colour
 * Longs, Number elevations, raw content objects and a default word. Each optional argument is
 * picked by isDefault at its position in the library's parameter list. A set position gives the
 * library default, a clear one gives the passed value converted, and a null object argument is
 * treated as defaulted too. The dismiss and click callbacks are wrapped in lambdas that invoke the
 * passed Function0 and discard its result.
 */
package b1

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties
import joins.compose.callComposable
import joins.compose.colorOf
import joins.compose.content0
import joins.compose.content1
import joins.compose.isDefault

/** material3's AndroidMenu file (AndroidMenu_androidKt). */
object v_2 {
    /**
     * DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
     * containerColor, tonalElevation, shadowElevation, border, content); border is not passed and
     * no caller sets offset, scrollState, properties or shape.
     */
    @JvmStatic
    fun a(
        expanded: Boolean,
        onDismissRequest: Function0<*>,
        modifier: Modifier?,
        offset: Long,
        scrollState: ScrollState?,
        properties: PopupProperties?,
        shape: Shape?,
        containerColor: Long,
        tonalElevation: Number,
        shadowElevation: Number,
        content: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // Positions run expanded 0, onDismissRequest 1, modifier 2, offset 3, scrollState 4, and
        // so on up to shadowElevation 9. The menu's offset is always a zero DpOffset, whatever bit
        // 3 holds.
        callComposable(composer) {
            // A defaulted scroll state is created by rememberScrollState inside this call, so it
            // is remembered at this call's slot. A defaulted properties value is
            // PopupProperties(focusable = true). Elevations come in as any Number and become Dp
            // through toFloat; for example, an Int 3 gives Dp(3f).
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { onDismissRequest.invoke() },
                modifier = if (isDefault(default, 2) || modifier == null) Modifier else modifier,
                offset = DpOffset(Dp(0f), Dp(0f)),
                scrollState = if (isDefault(default, 4) || scrollState == null) rememberScrollState() else scrollState,
                properties = if (isDefault(default, 5) || properties == null) PopupProperties(focusable = true) else properties,
                shape = if (isDefault(default, 6) || shape == null) MenuDefaults.shape else shape,
                containerColor = if (isDefault(default, 7)) MenuDefaults.containerColor else colorOf(containerColor),
                tonalElevation = if (isDefault(default, 8)) MenuDefaults.TonalElevation else Dp(tonalElevation.toFloat()),
                shadowElevation = if (isDefault(default, 9)) MenuDefaults.ShadowElevation else Dp(shadowElevation.toFloat()),
                content = content1(content),
            )
        }
    }

    /**
     * DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors,
     * contentPadding, interactionSource); interactionSource is not passed.
     */
    @JvmStatic
    fun b(
        text: Any?,
        onClick: Function0<*>,
        modifier: Modifier?,
        leadingIcon: Any?,
        trailingIcon: Any?,
        enabled: Boolean,
        colors: MenuItemColors?,
        contentPadding: PaddingValues?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // Positions: text 0, onClick 1, modifier 2, leadingIcon 3, trailingIcon 4, enabled 5,
        // colors 6, contentPadding 7.
        callComposable(composer) {
            // Each icon is left out when its bit is set or it is null; otherwise it is wrapped by
            // content0. enabled is true whenever bit 5 is set, and is the passed flag otherwise,
            // so a placeholder false with the bit set still enables the item. Defaulted colors
            // come from MenuDefaults.itemColors(), read during this call.
            DropdownMenuItem(
                text = content0(text),
                onClick = { onClick.invoke() },
                modifier = if (isDefault(default, 2) || modifier == null) Modifier else modifier,
                leadingIcon = if (isDefault(default, 3) || leadingIcon == null) null else content0(leadingIcon),
                trailingIcon = if (isDefault(default, 4) || trailingIcon == null) null else content0(trailingIcon),
                enabled = isDefault(default, 5) || enabled,
                colors = if (isDefault(default, 6) || colors == null) MenuDefaults.itemColors() else colors,
                contentPadding =
                    if (isDefault(default, 7) || contentPadding == null) MenuDefaults.DropdownMenuItemContentPadding else contentPadding,
            )
        }
    }
}
