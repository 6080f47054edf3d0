/*
 * Walks a view and all its descendants, visiting each entry in every view's holder tag from last
 * to first.
 */
package app.nostr

import android.view.View
import androidx.core.view.allViews
import de.rtard.wisp.R
import r2.d

fun View.disposeViewTree() {
    for (view in allViews) {
        val holder = view.getListenerHolder()
        for (i in holder.a.indices.reversed()) {
            (holder.a[i] as r2.l2_2).a.d()
        }
    }
}

/**
 * Creates and tags an empty holder on first access, so even views without one end up with one.
 */
fun View.getListenerHolder(): l4.a_2 {
    return getTag(R.id.pooling_container_listener_holder_tag) as l4.a_2?
            ?: l4.a_2().also { setTag(R.id.pooling_container_listener_holder_tag, it) }
}
