package imageproc

/** media3's MediaItemsWithStartPositionPlayerTask (media.ImageProcessorCallback), under the name h_2 uses. */
typealias ImageProcessorCallback = media.ImageProcessorCallback
