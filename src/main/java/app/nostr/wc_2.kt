package app.nostr

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import joins.compose.uncheckedContent

/** navigation-compose's NavGraphBuilder functions (NavGraphBuilderKt). */
object wc_2 {
    /**
     * composable(route, arguments, content): the compiled code's composable$default; mask names the
     * defaulted arguments (bit 1: arguments; deep links and transitions always keep their defaults).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(builder: NavGraphBuilder, route: String, arguments: List<*>?, content: Any, mask: Int) {
        val args = if (mask and 2 != 0 || arguments == null) emptyList() else arguments as List<NamedNavArgument>
        builder.composable(route, args, content = uncheckedContent<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content))
    }
}
