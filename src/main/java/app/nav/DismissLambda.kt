package app.nav

import androidx.navigation.NavController

/**
 * The bookmark screens' back action (kinds 15 for "bookmarks", 17 for "bookmark_set/..."): the
 * screen leaves the back stack.
 */
class DismissLambda(val navController: NavController, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        navController.popBackStack()
        return Unit
    }
}
