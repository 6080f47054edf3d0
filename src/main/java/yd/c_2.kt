package yd

import java.io.File

/**
 * A directory walked bottom-up (Kotlin's FileTreeWalk.BottomUpDirectoryState): its files in
 * listFiles order first, then the directory itself.
 */
class c_2(rootDir: File) : b_2(rootDir) {
    private var rootVisited = false
    private var fileList: Array<File>? = null
    private var fileIndex = 0
    private var failed = false

    override fun a(): File? {
        if (!failed && fileList == null) {
            fileList = a.listFiles()
            if (fileList == null) failed = true
        }
        val files = fileList
        if (files != null && fileIndex < files.size) {
            return files[fileIndex++]
        }
        if (!rootVisited) {
            rootVisited = true
            return a
        }
        return null
    }
}
