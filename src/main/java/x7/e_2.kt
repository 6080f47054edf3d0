package x7

import coil3.compose.AsyncImagePainter

/** AsyncImagePainter.State.Empty. */
typealias e_2 = AsyncImagePainter.State.Empty
