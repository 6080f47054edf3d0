package app.feed

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState

/**
 * Opens a content picker from a screen's button: kind 7 is the relay group details' picture
 * button. The picture picked before is forgotten first, so the result handler that shares
 * [picked] sees only the new pick; the launcher (GetContent) is asked for any image.
 */
class LauncherCallback(
    private val launcher: ActivityResultLauncher<Any?>,
    private val kind: Int,
    private val picked: MutableState<Uri?>
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> {
                picked.value = null
                launcher.launch("image/*")
            }
            else -> throw IllegalStateException("LauncherCallback kind $kind")
        }
    }
}
