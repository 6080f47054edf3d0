package upload

/** Uploads the pending events of a transport backend; true when they were sent. */
fun interface EventUploader {
    fun upload(backendName: String): Boolean
}
