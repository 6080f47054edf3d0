package app.nav

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Starts an activity-result launcher with the input its contract takes: kind 0 is the relay group
 * room's image attachment (the photo picker, images only), kind 6 the custom emoji upload (an
 * image file picked by MIME type).
 */
class LaunchAction(private val launcher: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (launcher as ActivityResultLauncher<PickVisualMediaRequest>).launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
            6 -> (launcher as ActivityResultLauncher<String>).launch("image/*")
            else -> throw IllegalStateException("LaunchAction kind $kind")
        }
    }
}
