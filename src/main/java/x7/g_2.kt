package x7

import coil3.compose.AsyncImagePainter

/** AsyncImagePainter.State.Loading. */
typealias g_2 = AsyncImagePainter.State.Loading
