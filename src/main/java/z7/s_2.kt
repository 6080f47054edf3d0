package z7

import coil3.decode.ImageSource
import okio.BufferedSource
import okio.FileSystem

/** coil's ImageSource(source, fileSystem, metadata). */
fun s_2(source: BufferedSource, fileSystem: FileSystem, metadata: ImageSource.Metadata?): ImageSource =
    ImageSource(source, fileSystem, metadata)
