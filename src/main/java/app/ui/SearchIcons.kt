package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

// The icons of the search screen's direct match row (SearchComposablesKt.DirectSearchResult).

/** A profile target. */
object ProfileIcon {
    @JvmStatic fun icon(): ImageVector = Icons.Filled.Person
}

/** Any other target (a note, an article). */
object DefaultProfileIcon {
    @JvmStatic fun icon(): ImageVector = Icons.Filled.Description
}

/** The trailing "open" affordance. */
object OpenIcon {
    @JvmStatic fun icon(): ImageVector = Icons.AutoMirrored.Filled.OpenInNew
}
