package yd

import java.io.File

/** The walk state of a directory (Kotlin's FileTreeWalk.DirectoryState). */
abstract class b_2(rootDir: File) : f_2(rootDir)
