package size

/** coil3's Dimension (a side of a Size: Pixels or Undefined). */
typealias SizeBound = coil3.size.Dimension
