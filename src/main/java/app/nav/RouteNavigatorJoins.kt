package app.nav

import androidx.navigation.NavController

/*
 * NavController's navigate(route) and popBackStack() under the names RouteNavigator calls them by
 * (o and p, as navigation's compiled code names them).
 */

internal fun NavController.o(route: String) {
    navigate(route)
}

internal fun NavController.p(): Boolean = popBackStack()
