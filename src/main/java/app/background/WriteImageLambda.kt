package app.background

import android.content.Context

/**
 * Writes [bytes] as a picture named [displayName] of type [mimeType] to Pictures. Kind 0 is the
 * only kind: BackgroundTask2's variant 0, the same body, run here at once. On API 29 and above the
 * result is the number of MediaStore rows updated, below it Unit.
 */
class WriteImageLambda(
    val context: Context,
    val displayName: String,
    val mimeType: String?,
    val bytes: ByteArray,
    val kind: Int
) {
    operator fun invoke(): Any = BackgroundTask2(context, displayName, mimeType, bytes, null, kind).invokeSuspend(Result.success(Unit))!!
}
