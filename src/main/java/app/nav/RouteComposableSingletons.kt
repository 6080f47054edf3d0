package app.nav

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** RouteComposables' fixed composable lambdas: the message dialog's warning icon. */
object RouteComposableSingletons {
    val dialogIcon: @Composable () -> Unit = { Icon(Icons.Filled.Warning, contentDescription = null) }
}
