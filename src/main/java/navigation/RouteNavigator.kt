package navigation

/** The navigation controller that the route callbacks navigate with (callers pass a NavHostController). */
typealias RouteNavigator = androidx.navigation.NavController
