package m7

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/** Navigation's NavController (the app holds its NavHostController under this type). */
typealias c0_2 = NavController

/**
 * navigate(route, builder) as compiled: the controller first, then the route, the options block
 * and the mask of the arguments left to their defaults (bit 1: no options block).
 */
@Suppress("UNCHECKED_CAST")
fun NavController.Companion.o(controller: NavController, route: String, builder: Function1<*, *>?, defaults: Int) {
    if (defaults and 2 != 0 || builder == null) {
        controller.navigate(route)
    } else {
        controller.navigate(route, builder as NavOptionsBuilder.() -> Unit)
    }
}
