package app.nostr

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.NavGraphNavigator // ComposeNavGraphNavigator is internal to the library
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

object NavControllers {
    /**
     * Create a [NavHostController] wired with the Compose graph, Compose and dialog navigators
     */
    fun createNavController(context: Context): NavHostController {
        // All three navigators are registered up front so graph, composable and dialog
        // destinations can be navigated right away.
        val navController = NavHostController(context).apply {
            navigatorProvider.addNavigator(NavGraphNavigator(navigatorProvider))
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
        return navController
    }

    /**
     * Collect the current back stack entry as a [State] value, starting with null.
     */
    @Composable
    fun collectNavState(controller: NavHostController): State<NavBackStackEntry?> {
        // The state is null until the flow emits its first back stack entry.
        return controller.currentBackStackEntryFlow.collectAsState(null)
    }

    /**
     * Creates a [NavHostController] that is remembered across compositions and saved state
     *
     * @param navigators navigators to add to this NavHostController on each composition
     */
    @Composable
    fun rememberNavController(vararg navigators: Navigator<out NavDestination>): NavHostController {
        val context = LocalContext.current
        // The navigators act as inputs, so a different set creates a fresh controller. On restore,
        // a new controller is built first and the saved Bundle is applied to it.
        val navController = rememberSaveable(
            *navigators,
            saver = Saver<NavHostController, Bundle>(
                save = { it.saveState() },
                restore = { createNavController(context).apply { restoreState(it) } }
            )
        ) {
            createNavController(context)
        }
        // Runs on every composition so the extra navigators are present on both new and restored
        // controllers.
        for (navigator in navigators) {
            navController.navigatorProvider.addNavigator(navigator)
        }

        return navController
    }
}
