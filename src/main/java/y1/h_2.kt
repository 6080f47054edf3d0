package y1

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** Compose's ImageBitmap. */
typealias h_2 = ImageBitmap

/** The ImageBitmap of an Android bitmap. */
fun h_2(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
