package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import joins.compose.callComposable
import joins.compose.content1
import joins.compose.isDefault

/**
 * animation's AnimatedVisibility file (AnimatedVisibilityKt). Both members take (visible,
 * modifier, enter, exit, label, content) with the library's default mask; they differ only in
 * the default transitions, so d stands for ColumnScope.AnimatedVisibility (whose unused receiver
 * the optimiser dropped: it expands and shrinks vertically) and c for the plain
 * AnimatedVisibility (expandIn and shrinkOut).
 */
object a_2 {
    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    @JvmStatic
    fun d(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        callComposable(composer) {
            AnimatedVisibility(
                visible = visible,
                modifier = if (isDefault(default, 1) || modifier == null) Modifier else modifier,
                enter = if (isDefault(default, 2) || enter == null) fadeIn() + expandVertically() else enter,
                exit = if (isDefault(default, 3) || exit == null) fadeOut() + shrinkVertically() else exit,
                label = if (isDefault(default, 4) || label == null) "AnimatedVisibility" else label,
                content = content1<AnimatedVisibilityScope>(content),
            )
        }
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    @JvmStatic
    fun c(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        callComposable(composer) {
            AnimatedVisibility(
                visible = visible,
                modifier = if (isDefault(default, 1) || modifier == null) Modifier else modifier,
                enter = if (isDefault(default, 2) || enter == null) fadeIn() + expandIn() else enter,
                exit = if (isDefault(default, 3) || exit == null) shrinkOut() + fadeOut() else exit,
                label = if (isDefault(default, 4) || label == null) "AnimatedVisibility" else label,
                content = content1<AnimatedVisibilityScope>(content),
            )
        }
    }
}
