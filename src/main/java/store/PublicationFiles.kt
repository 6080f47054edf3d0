package store

import android.util.AtomicFile
import java.io.File

/** Reads and writes the publication store's JSON files; writes go through AtomicFile. */
class PublicationFiles {
    fun readText(file: File): String = String(AtomicFile(file).readFully(), Charsets.UTF_8)

    fun writeAtomically(file: File, text: String) {
        val atomic = AtomicFile(file)
        val out = atomic.startWrite()
        try {
            out.write(text.toByteArray(Charsets.UTF_8))
            atomic.finishWrite(out)
        } catch (e: Throwable) {
            atomic.failWrite(out)
            throw e
        }
    }
}
