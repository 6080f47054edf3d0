package b1

import androidx.compose.material3.AssistChip
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import joins.compose.callComposable
import joins.compose.content0
import joins.compose.isDefault

/** material3's Chip file (ChipKt). */
object r2_2 {
    /**
     * FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape,
     * colors, elevation, border, interactionSource); the last three arguments stand for three of
     * the styling parameters, which every caller leaves at their defaults.
     */
    @JvmStatic
    fun b(
        selected: Boolean,
        onClick: Function0<*>,
        label: Any?,
        modifier: Modifier?,
        enabled: Boolean,
        leadingIcon: Any?,
        trailingIcon: Any?,
        unused: Any?,
        unused1: Any?,
        unused2: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        callComposable(composer) {
            FilterChip(
                selected = selected,
                onClick = { onClick.invoke() },
                label = content0(label),
                modifier = if (isDefault(default, 3) || modifier == null) Modifier else modifier,
                enabled = isDefault(default, 4) || enabled,
                leadingIcon = if (isDefault(default, 5) || leadingIcon == null) null else content0(leadingIcon),
                trailingIcon = if (isDefault(default, 6) || trailingIcon == null) null else content0(trailingIcon),
            )
        }
    }

    /**
     * AssistChip(onClick, label, modifier, enabled, leadingIcon, ...). Its one caller passes
     * onClick, label and modifier; the optimiser folded its default mask away.
     */
    @JvmStatic
    fun d(
        onClick: Function0<*>,
        label: Any?,
        modifier: Modifier?,
        enabled: Boolean,
        unused: Any?,
        unused1: Any?,
        unused2: Any?,
        unused3: Any?,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer) {
            AssistChip(
                onClick = { onClick.invoke() },
                label = content0(label),
                modifier = modifier ?: Modifier,
            )
        }
    }
}
