package w7

/** coil's Uri; its field `e` is the path (imported as w7.e). */
typealias w_2 = coil3.Uri

val coil3.Uri.e: String?
    get() = path
