package x7

import coil3.compose.AsyncImagePainter

/** coil3-compose's AsyncImagePainter.State (the image request's state). */
typealias i_2 = AsyncImagePainter.State
