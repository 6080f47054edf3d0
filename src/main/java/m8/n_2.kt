package m8

/** coil's Options; its fields `a`, `b`, `c`, `d` and `f` are the context, size, scale, precision and file system (imported as m8.a ...). */
typealias n_2 = coil3.request.Options

val coil3.request.Options.a: android.content.Context
    get() = context

val coil3.request.Options.f: okio.FileSystem
    get() = fileSystem

/** size: the size the image is decoded into. */
val coil3.request.Options.b: coil3.size.Size
    get() = size

/** scale: how the image fits that size. */
val coil3.request.Options.c: coil3.size.Scale
    get() = scale

/** precision: whether the decoded size must be exact. */
val coil3.request.Options.d: coil3.size.Precision
    get() = precision
