package app.wallet.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Icon contents of the top bars' icon buttons. */
object TopBarIcons {
    /** The action button's icon: the "more" dots. */
    @JvmField
    val actionIcon: ComposableLambda = composableLambdaInstance(-1208339911, false) @Composable {
        Icon(Icons.Filled.MoreVert, contentDescription = null)
    }
}
