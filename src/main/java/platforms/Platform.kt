package platforms

/**
 * The host platform the process runner runs on, when it is Android (whose output buffers are
 * kept small); null on a plain JVM.
 */
object Platform {
    @JvmField
    val current: String? = if (System.getProperty("java.vm.vendor")?.contains("Android") == true) "android" else null
}
