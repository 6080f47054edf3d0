package yd

import java.io.File

/**
 * A directory walked top-down (Kotlin's FileTreeWalk.TopDownDirectoryState): the directory itself
 * first, then its files in listFiles order; an unreadable or empty directory gives only itself.
 */
class e_2(rootDir: File) : b_2(rootDir) {
    private var rootVisited = false
    private var fileList: Array<File>? = null
    private var fileIndex = 0

    override fun a(): File? {
        if (!rootVisited) {
            rootVisited = true
            return a
        }
        if (fileList == null) {
            fileList = a.listFiles()
        }
        val files = fileList ?: return null
        return if (fileIndex < files.size) files[fileIndex++] else null
    }
}
