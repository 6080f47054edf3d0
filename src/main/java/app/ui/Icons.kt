package app.ui

import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/** The badge icons of the profile avatar: blocked (a crossed circle) and following (a check). */
object Icons {
    val Blocked: ImageVector
        get() = androidx.compose.material.icons.Icons.Filled.Block

    val Confirm: ImageVector
        get() = androidx.compose.material.icons.Icons.Filled.Check
}
