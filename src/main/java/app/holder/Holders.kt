package app.holder

import android.view.View
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireView

/** Compose's node helpers, as app/base/ClipUriGranter.kt calls them. */
object Holders {
    /** The Android view that hosts [node]'s composition (requireView). */
    fun viewOf(node: DelegatableNode): View = node.requireView()
}
