package app.nav

import androidx.navigation.NavOptionsBuilder

/**
 * The navigation options a route is opened with, chosen by [kind]: 0 opens it once on top
 * (launchSingleTop), so a second tap doesn't stack the same screen again.
 */
class NavOptionsAction(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        when (kind) {
            else -> builder.launchSingleTop = true
        }
    }
}
