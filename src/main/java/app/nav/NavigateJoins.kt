package app.nav

import androidx.navigation.NavController

/**
 * navigate(route, builder) with the compiled code's option lambdas, which return Any? (e.g.
 * app.feed.ActionDispatcher): the lambda configures the NavOptionsBuilder.
 */
fun NavController.navigate(route: String, builder: (Any?) -> Any?) {
    navigate(route) { builder(this) }
}
