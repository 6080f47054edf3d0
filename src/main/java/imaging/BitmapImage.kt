package imaging

/** coil3's BitmapImage. */
typealias BitmapImage = coil3.BitmapImage
