package x7

import coil3.compose.AsyncImagePainter

/** AsyncImagePainter.State.Error. */
typealias f_2 = AsyncImagePainter.State.Error
