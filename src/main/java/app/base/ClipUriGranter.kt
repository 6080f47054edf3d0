package app.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.compat.DragPermissions
import app.dragdrop.DragEvent
import app.holder.Holder
import app.holder.Holders
import app.node.HolderFlags
import app.node.isActive
import app.dragdrop.dragEvent

/**
 * Requests drag-and-drop permissions for content URIs carried by a drop.
 */
object ClipUriGranter {

    /**
     * Requests drag-and-drop permissions from the hosting Activity when the clip data
     * contains a content:// URI and the holder is active.
     *
     * @param holder the holder whose context is walked for an Activity
     * @param event the drop event containing ClipData
     */
    fun grantClipUriAccess(holder: Holder, event: DragEvent) {
        val ctx = event.dragEvent.clipData

        val isClipUri = (0 until ctx.itemCount).any { i ->
            val uri = ctx.getItemAt(i).uri
            uri?.scheme == "content"
        }
        if (!isClipUri) return

        val node = (holder as HolderFlags).node
        // Inactive nodes get no permission request, even when the clip carries content URIs.
        if (!node.isActive) return

        // Walk the ContextWrapper chain up to the hosting Activity
        var ctx2: Context = Holders.viewOf(holder).context
        // When no Activity appears anywhere in the chain, nothing is requested.
        val activity = generateSequence(ctx2) {
            (it as? ContextWrapper)?.baseContext
        }.filterIsInstance<Activity>().firstOrNull() ?: return

        DragPermissions.request(activity, event.dragEvent)
    }

}
