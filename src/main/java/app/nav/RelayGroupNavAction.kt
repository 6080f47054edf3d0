package app.nav

import android.net.Uri
import androidx.navigation.NavController

/**
 * Opens a screen of one relay group. [encodedRelay] is the relay URL still in the URL-safe Base64
 * form the group routes carry; kind 1 opens the group's details (group_detail/{encodedRelay}/{groupId}).
 */
class RelayGroupNavAction(
    private val navController: NavController,
    private val encodedRelay: String,
    private val groupId: String,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> navController.navigate("group_detail/" + encodedRelay + "/" + Uri.encode(groupId))
            else -> throw IllegalStateException("RelayGroupNavAction kind $kind")
        }
    }
}
