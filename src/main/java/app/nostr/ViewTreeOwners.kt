/*
 * Attaches a SavedStateRegistryOwner to a view as a tag, and finds the nearest one by walking up
 * View parents starting from the view itself.
 */
package app.nostr

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import de.rtard.wisp.R

val View.savedStateRegistryOwner: SavedStateRegistryOwner?
    get() = generateSequence(this) { it.parent as? View }
        .mapNotNull {
            it.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
        }
        .firstOrNull()

fun View.setSavedStateRegistryOwner(owner: SavedStateRegistryOwner) {
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
