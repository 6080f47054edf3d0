package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons.Outlined.Add: the wallet setup's "create" row (a guess: no file holds this icon). */
object ProfileCardLambda {
    @JvmStatic
    fun a(): ImageVector = Icons.Outlined.Add
}
