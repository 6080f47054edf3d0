/*
 * Handles a picked Uri: for a non-null uri it sets uploadingState to true, then calls launcher
 * with the context's ContentResolver, the uri and a PickerCallback over urlState and
 * uploadingState. A null uri does nothing. kind picks only the PickerCallback variant: 0 gives 3,
 * and any other value gives 2.
 */
package app.wallet.ui

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import app.ui2.PickerCallback

// Marks the upload as running and passes the picked uri to the launcher.
class UriCallback(
    val launcher: (ContentResolver, Uri, PickerCallback) -> Unit,
    val context: Context,
    val uploadingState: f1.y0<Boolean>,
    val urlState: f1.y0<Any?>,
    val kind: Int,
) : (Uri?) -> Unit {
    override fun invoke(p: Uri?) {
        when (kind) {
            0 -> {
                // uploadingState is already true when launcher is called.
                p?.let { uri ->
                    uploadingState.value = true
                    launcher.invoke(
                        context.getContentResolver(),
                        uri,
                        PickerCallback(urlState, uploadingState, 3),
                    )
                }
            }
            else -> {
                p?.let { uri ->
                    uploadingState.value = true
                    launcher.invoke(
                        context.getContentResolver(),
                        uri,
                        PickerCallback(urlState, uploadingState, 2),
                    )
                }
            }
        }
    }
}
