// Stand-in for kmp-file's OS info (not served): a is Android's SDK level, null off Android.
package hc

object a_2 {
    @JvmField
    val a: Int? = try {
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").getInt(null)
    } catch (_: Throwable) {
        null
    }
}
