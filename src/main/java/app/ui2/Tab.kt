package app.ui2

/**
 * The bottom bar's tabs and the route each opens (app/nav/AppNavGraph.kt). Selecting the tab
 * that is open refreshes it instead (app.nav.ActionLambda kind 0).
 */
enum class Tab(val route: String) {
    HOME("feed"),
    SEARCH("search"),
    NOTIFICATIONS("notifications"),
    WALLET("wallet"),
}
