/*
 * Acts on url according to mode. Mode 0 hands a WalletSuspendLambda for activity and url to
 * ne.c0_2.w. Any other mode copies url as plain text labelled "URL" and shows a short toast.
 */
package app.ui2

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import app.wallet.flow.WalletSuspendLambda

class UrlClipboardAction(val activity: Activity, val url: String, val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> { ne.c0_2.w(ne.c0_2.b(se.n_2.a), null, null, WalletSuspendLambda(activity, url, null, 21), 3) }
            else -> { (activity.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(ClipData.newPlainText("URL", url)); Toast.makeText(activity, "URL copied", 0).show() }
        }
    }
}
