package storage

import java.io.File

/** Writes a block of entries (one "key=value" line each) to a file, replacing what it held. */
fun interface FileBlock {
    operator fun invoke(entries: Map<*, *>, file: File)

    companion object {
        /** The plain form: one "key=value" line per entry. */
        val lines: FileBlock = FileBlock { entries, file ->
            file.writeText(entries.entries.joinToString("") { "${it.key}=${it.value}\n" })
        }
    }
}
