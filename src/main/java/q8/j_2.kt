package q8

/**
 * coil's file of MIME types: a is its table from file extension to MIME type (private in coil,
 * read through the accessor its compiler made).
 */
object j_2 {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val a: Map<String, String> = Class.forName("coil3.util.MimeTypesKt")
        .getMethod("access\$getMimeTypeData\$p")
        .invoke(null) as Map<String, String>
}
