package app.feed

import androidx.navigation.NavController

/**
 * The profile route's navigation to another account (app.nav.LoginScreenComposable, kind 8, only
 * on someone else's profile): the direct message conversation with [pubkey].
 */
class RouteAction(val navController: NavController, val kind: Int, val pubkey: String) : () -> Unit {
    override fun invoke() {
        navController.navigate("dm/$pubkey")
    }
}
