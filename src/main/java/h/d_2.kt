package h

import androidx.activity.result.contract.ActivityResultContracts

/** activity's PickVisualMedia.ImageOnly media type (a is the object). */
object d_2 {
    @JvmField
    val a: ActivityResultContracts.PickVisualMedia.VisualMediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
}
