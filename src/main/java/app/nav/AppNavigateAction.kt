package app.nav

import androidx.navigation.NavController
import app.feed.FeedViewModel4
import java.net.URLEncoder

/**
 * The hashtag routes' refresh (HashtagScreen's onRefresh; RouteScreens' tag route kind 1, named
 * set route kind 2): the relays that dropped are asked to reconnect and the route is opened again
 * in place of the shown one, so its view model and load effects start anew.
 */
class AppNavigateAction(val viewModel: FeedViewModel4, val navController: NavController, val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.relayPool.reconnectAll()
        val entry = navController.currentBackStackEntry ?: return
        val args = entry.arguments ?: return
        val route = when (kind) {
            1 -> "hashtag/" + encode(args.getString("tag") ?: return)
            else -> "hashtag_set/" + encode(args.getString("name") ?: return) + "/" + encode(args.getString("tags") ?: return)
        }
        val current = entry.destination.id
        navController.navigate(route) { popUpTo(current) { inclusive = true } }
    }

    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")
}
