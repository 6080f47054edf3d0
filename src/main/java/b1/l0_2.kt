package b1

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import joins.compose.callComposable
import joins.compose.content1

/** material3's Badge file (BadgeKt). The optimiser folded the default masks of both away. */
object l0_2 {
    /** Badge(modifier, containerColor, contentColor, content): the small badge without content. */
    @JvmStatic
    fun a(modifier: Modifier?, containerColor: Long, contentColor: Long, composer: Composer, changed: Int) {
        callComposable(composer) {
            Badge(modifier = modifier ?: Modifier)
        }
    }

    /** BadgedBox(badge, modifier, content). */
    @JvmStatic
    fun b(badge: Any?, modifier: Modifier?, content: Any?, composer: Composer, changed: Int) {
        callComposable(composer) {
            BadgedBox(badge = content1(badge), modifier = modifier ?: Modifier, content = content1(content))
        }
    }
}
