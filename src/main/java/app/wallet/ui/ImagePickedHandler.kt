/*
 * Forwards a chosen image Uri to uploader.importBackup with the content resolver and target,
 * tagged PICTURE for kind 0 and BANNER for any other kind. A null Uri is ignored, so no import
 * starts.
 */
package app.wallet.ui

import android.content.Context
import android.net.Uri
import app.nostr.Signer2
import viewmodel.BackupFileType
import app.feed.BackupViewModel2

class ImagePickedHandler(
    val uploader: BackupViewModel2,
    val context: Context,
    val target: Signer2,
    val kind: Int
) : Function1<Uri?, Unit> {
    override fun invoke(uri: Uri?) {
        when (kind) {
            0 -> {
                if (uri != null) {
                    uploader.importBackup(context.contentResolver, uri, BackupFileType.PICTURE, target)
                }
            }
            else -> {
                if (uri != null) {
                    uploader.importBackup(context.contentResolver, uri, BackupFileType.BANNER, target)
                }
            }
        }
    }
}
