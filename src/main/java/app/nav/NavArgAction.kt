package app.nav

import androidx.navigation.NavController

/**
 * Navigation callbacks of the relay group room that take the target as their argument; [kind]
 * selects the route: 14 and 15 open the profile of the given pubkey, 16 the thread of the given
 * event id.
 */
class NavArgAction(private val navController: NavController, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (kind) {
            14 -> navController.navigate("profile/" + (target as String))
            15 -> navController.navigate("profile/" + (target as String))
            16 -> navController.navigate("thread/" + (target as String))
            else -> throw IllegalStateException("NavArgAction kind $kind")
        }
    }
}
