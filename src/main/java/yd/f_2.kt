package yd

import java.io.File

/**
 * A state of a file tree walk (Kotlin's FileTreeWalk.WalkState): [a] is its root, and a() steps to
 * its next file, or null when it has none left.
 */
abstract class f_2(@JvmField val a: File) {
    abstract fun a(): File?
}
