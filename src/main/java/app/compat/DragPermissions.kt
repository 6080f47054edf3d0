package app.compat

import android.app.Activity
import android.view.DragAndDropPermissions
import android.view.DragEvent

/** Drag-and-drop permission requests (app/base/ClipUriGranter.kt). */
object DragPermissions {
    /** Asks [activity] for access to the content URIs [event] carries; null when refused. */
    fun request(activity: Activity, event: DragEvent): DragAndDropPermissions? = activity.requestDragAndDropPermissions(event)
}
