package app.feed

import androidx.navigation.NavController

/**
 * A navigation callback that holds the value it navigates with; [kind] selects the route. Kind 9
 * is the relay detail's operator: the profile of the held pubkey (the tapped value is the same).
 */
class NavControllerStringCallback(val navController: NavController, val kind: Int, val value: String) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            9 -> navController.navigate("profile/$value")
            else -> throw app.nostr.IllegalBranchException(kind)
        }
        return Unit
    }
}
