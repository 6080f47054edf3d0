package net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.People
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.People: the people icon ("People"). */
object PeopleIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.People
}
