package m8

/** coil's Options; its fields `a` and `f` are the context and the file system (imported as m8.a, m8.f). */
typealias n_2 = coil3.request.Options

val coil3.request.Options.a: android.content.Context
    get() = context

val coil3.request.Options.f: okio.FileSystem
    get() = fileSystem
