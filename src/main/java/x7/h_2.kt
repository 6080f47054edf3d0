package x7

import coil3.compose.AsyncImagePainter

/** AsyncImagePainter.State.Success. */
typealias h_2 = AsyncImagePainter.State.Success
