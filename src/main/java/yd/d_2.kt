package yd

import java.io.File

/** The walk state of a single file (Kotlin's FileTreeWalk.SingleFileState): the file, once. */
class d_2(rootFile: File) : f_2(rootFile) {
    private var visited = false

    override fun a(): File? {
        if (visited) return null
        visited = true
        return a
    }
}
