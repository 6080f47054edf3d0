package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.model.Group
import app.model.Repository
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** A relay group: its name (else the name [repository] knows for its id) and about; a tap hands it to [onClick]. */
@Suppress("UNCHECKED_CAST")
fun GroupRow(group: Group, repository: Repository, onClick: Function1<*, *>, composer: Composer, changed: Int) {
    val click = onClick as (Any?) -> Any?
    callComposable(composer) {
        ListItem(
            headlineContent = { Text(group.name ?: repository.displayName(group.id)) },
            supportingContent = { Text(group.about ?: group.relayUrl) },
            modifier = Modifier.clickable { click(group) },
        )
    }
}
