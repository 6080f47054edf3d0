package app.net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Edit: the drawer's "set status" pencil. */
val IconEdit: ImageVector
    get() = Icons.Filled.Edit
