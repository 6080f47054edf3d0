package app.nostr2

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Android runtime permissions that a part of the app wants asked for. The root composable
 * (app.nostr.AppNav) launches the system dialog for each new [pending] request.
 */
object PermissionRequests {
    val pending: MutableStateFlow<PermissionRequest?> = MutableStateFlow(null)

    /** One request: the permission's name, e.g. android.permission.POST_NOTIFICATIONS. */
    class PermissionRequest(val permission: String)
}
