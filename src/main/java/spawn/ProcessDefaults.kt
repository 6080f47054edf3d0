package spawn

import java.io.File

/** kmp-process defaults: processes start in the current working directory unless told otherwise. */
object ProcessDefaults {
    @JvmField
    val directory: File? = System.getProperty("user.dir")?.let { File(it) }
}
